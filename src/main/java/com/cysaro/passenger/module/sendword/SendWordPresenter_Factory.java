/*
 * Builds SendWordPresenter instances for Dagger: get takes a TagRepository and a View from the
 * stored providers, calls the constructor, then runs the members injector so the inherited fields
 * are filled in after construction. The three providers are fixed when the factory is made, and
 * every get call builds a new presenter.
 */
package com.cysaro.passenger.module.sendword;

import com.cysaro.passenger.data.tag.TagRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendWordPresenter_Factory implements Factory<SendWordPresenter> {
  private final MembersInjector<SendWordPresenter> sendWordPresenterMembersInjector;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<SendWordContract.View> viewProvider;

  public SendWordPresenter_Factory(
      MembersInjector<SendWordPresenter> sendWordPresenterMembersInjector,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<SendWordContract.View> viewProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later, in get.
    assert sendWordPresenterMembersInjector != null;
    this.sendWordPresenterMembersInjector = sendWordPresenterMembersInjector;
    assert tagRepositoryProvider != null;
    this.tagRepositoryProvider = tagRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SendWordPresenter get() {
    // Constructor arguments are supplied first and member injection runs second, so injected
    // base-class fields are still unset while the SendWordPresenter constructor runs.
    return MembersInjectors.injectMembers(
        sendWordPresenterMembersInjector,
        new SendWordPresenter(tagRepositoryProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, with the same null checks.
   */
  public static Factory<SendWordPresenter> create(
      MembersInjector<SendWordPresenter> sendWordPresenterMembersInjector,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<SendWordContract.View> viewProvider) {
    return new SendWordPresenter_Factory(
        sendWordPresenterMembersInjector, tagRepositoryProvider, viewProvider);
  }
}
