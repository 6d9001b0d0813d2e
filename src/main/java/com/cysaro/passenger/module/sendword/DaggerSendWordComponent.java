/*
 * Builds the object graph for the send-word screen and injects it into SendWordFragment. Builder
 * requires a SendWordModule and an AppComponent. initialize wires providers that defer to the
 * AppComponent for the user repository, UI manager and tag repository, and to the module for the
 * view. These feed the presenter factory and then the fragment's members injector. inject is the
 * one entry point after build.
 */
package com.cysaro.passenger.module.sendword;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSendWordComponent implements SendWordComponent {
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<HomeUIManager> homeUIManagerProvider;
  private MembersInjector<SendWordPresenter> sendWordPresenterMembersInjector;
  private Provider<TagRepository> tagRepositoryProvider;
  private Provider<SendWordContract.View> provideSendWordContractViewProvider;
  private Provider<SendWordPresenter> sendWordPresenterProvider;
  private MembersInjector<SendWordFragment> sendWordFragmentMembersInjector;

  private DaggerSendWordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before the factory or injector that takes it, because create
   * receives the field's value at the time of the call.
   */
  private void initialize(final Builder builder) {

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // The AppComponent is captured once, and each get asks it again. A null result throws
          // NullPointerException with the message below.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.homeUIManagerProvider =
        new Factory<HomeUIManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HomeUIManager get() {
            return Preconditions.checkNotNull(
                appComponent.homeUIManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The argument order, UI manager then user repository, must match
    // SendWordPresenter_MembersInjector.create's parameters.
    this.sendWordPresenterMembersInjector =
        SendWordPresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);

    this.tagRepositoryProvider =
        new Factory<TagRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public TagRepository get() {
            return Preconditions.checkNotNull(
                appComponent.tagRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideSendWordContractViewProvider =
        SendWordModule_ProvideSendWordContractViewFactory.create(builder.sendWordModule);

    // The presenter factory receives the injector, the tag repository and the view in this order,
    // unlike the coupon screen, where the view comes before the repository.
    this.sendWordPresenterProvider =
        SendWordPresenter_Factory.create(
            sendWordPresenterMembersInjector,
            tagRepositoryProvider,
            provideSendWordContractViewProvider);

    // The fragment injector uses the same user repository provider as the presenter injector.
    this.sendWordFragmentMembersInjector =
        SendWordFragment_MembersInjector.create(userRepositoryProvider, sendWordPresenterProvider);
  }

  @Override
  public void inject(SendWordFragment sendWordFragment) {
    sendWordFragmentMembersInjector.injectMembers(sendWordFragment);
  }

  public static final class Builder {
    private SendWordModule sendWordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever dependency is unset, checking the module
     * first.
     */
    public SendWordComponent build() {
      if (sendWordModule == null) {
        throw new IllegalStateException(SendWordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendWordComponent(this);
    }

    /**
     * A null argument fails here rather than later in build.
     */
    public Builder sendWordModule(SendWordModule sendWordModule) {
      this.sendWordModule = Preconditions.checkNotNull(sendWordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
