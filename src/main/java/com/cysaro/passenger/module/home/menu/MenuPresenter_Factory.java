/*
 * Builds MenuPresenter instances for dependency injection. Each get pulls a fresh value from every
 * provider and passes the view, user repository, home UI manager and tag repository to the
 * constructor. It then runs the members injector on the new object to fill its injected fields
 * before returning it. The providers are kept for the factory's lifetime, so whether presenters
 * share dependencies depends only on what those providers return.
 */
package com.cysaro.passenger.module.home.menu;

import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final MembersInjector<MenuPresenter> menuPresenterMembersInjector;
  private final Provider<MenuContract.View> viewProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<HomeUIManager> homeUIManagerProvider;
  private final Provider<TagRepository> tagRepositoryProvider;

  public MenuPresenter_Factory(
      MembersInjector<MenuPresenter> menuPresenterMembersInjector,
      Provider<MenuContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeUIManager> homeUIManagerProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    // Plain asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later, inside get.
    assert menuPresenterMembersInjector != null;
    this.menuPresenterMembersInjector = menuPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert homeUIManagerProvider != null;
    this.homeUIManagerProvider = homeUIManagerProvider;
    assert tagRepositoryProvider != null;
    this.tagRepositoryProvider = tagRepositoryProvider;
  }

  @Override
  public MenuPresenter get() {
    // Constructor injection happens first and field injection second, so fields set by the members
    // injector are still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        menuPresenterMembersInjector,
        new MenuPresenter(
            viewProvider.get(),
            userRepositoryProvider.get(),
            homeUIManagerProvider.get(),
            tagRepositoryProvider.get()));
  }

  /**
   * Same as calling the constructor; lets a component wire this factory through a static method.
   */
  public static Factory<MenuPresenter> create(
      MembersInjector<MenuPresenter> menuPresenterMembersInjector,
      Provider<MenuContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeUIManager> homeUIManagerProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    return new MenuPresenter_Factory(
        menuPresenterMembersInjector,
        viewProvider,
        userRepositoryProvider,
        homeUIManagerProvider,
        tagRepositoryProvider);
  }
}
