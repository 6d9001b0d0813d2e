/*
 * Builds HomeControlsPresenter instances for Dagger. Each get() takes one value from each of five
 * providers, passes them to the presenter's constructor and then runs the members injector on the
 * new object. The providers and the injector are fixed at construction, so every presenter from
 * one factory has the same wiring. Whether the values themselves are shared depends on each
 * provider. create() is a static wrapper around the constructor.
 */
package com.cysaro.passenger.module.home.controls;

import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.network.NetworkRepository;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeControlsPresenter_Factory implements Factory<HomeControlsPresenter> {
  /**
   * Fills the fields inherited from BasePresenter after construction; see
   * HomeControlsPresenter_MembersInjector.
   */
  private final MembersInjector<HomeControlsPresenter> homeControlsPresenterMembersInjector;

  private final Provider<HomeControlsContract.View> viewProvider;

  private final Provider<HomeUIManager> homeUIManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public HomeControlsPresenter_Factory(
      MembersInjector<HomeControlsPresenter> homeControlsPresenterMembersInjector,
      Provider<HomeControlsContract.View> viewProvider,
      Provider<HomeUIManager> homeUIManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later inside get().
    assert homeControlsPresenterMembersInjector != null;
    this.homeControlsPresenterMembersInjector = homeControlsPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert homeUIManagerProvider != null;
    this.homeUIManagerProvider = homeUIManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert tagRepositoryProvider != null;
    this.tagRepositoryProvider = tagRepositoryProvider;
    assert networkRepositoryProvider != null;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public HomeControlsPresenter get() {
    // Constructor injection comes first and member injection second, so the constructor can't rely
    // on the injected base fields; injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        homeControlsPresenterMembersInjector,
        new HomeControlsPresenter(
            viewProvider.get(),
            homeUIManagerProvider.get(),
            userRepositoryProvider.get(),
            tagRepositoryProvider.get(),
            networkRepositoryProvider.get()));
  }

  /**
   * Equivalent to the constructor, but typed as Factory so callers need not depend on this class.
   */
  public static Factory<HomeControlsPresenter> create(
      MembersInjector<HomeControlsPresenter> homeControlsPresenterMembersInjector,
      Provider<HomeControlsContract.View> viewProvider,
      Provider<HomeUIManager> homeUIManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new HomeControlsPresenter_Factory(
        homeControlsPresenterMembersInjector,
        viewProvider,
        homeUIManagerProvider,
        userRepositoryProvider,
        tagRepositoryProvider,
        networkRepositoryProvider);
  }
}
