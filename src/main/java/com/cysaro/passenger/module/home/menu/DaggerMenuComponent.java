/*
 * Builds the object graph for the menu screen and fills a MenuFragment's injected fields. The
 * builder must receive both a MenuModule and an AppComponent before build. initialize then wires
 * providers in dependency order: it adapts AppComponent getters into providers, creates the
 * presenter provider from those plus the module's view, and finally creates the fragment injector
 * from all of them. inject delegates entirely to that injector, so every field it sets comes from
 * the providers wired here.
 */
package com.cysaro.passenger.module.home.menu;

import com.cysaro.passenger.common.AppComponent;
import com.cysaro.passenger.data.common.CommonRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.utils.SP;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMenuComponent implements MenuComponent {
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<HomeUIManager> homeUIManagerProvider;
  private MembersInjector<MenuPresenter> menuPresenterMembersInjector;
  private Provider<MenuContract.View> provideMenuContractViewProvider;
  private Provider<TagRepository> tagRepositoryProvider;
  private Provider<MenuPresenter> menuPresenterProvider;
  private Provider<SP> spProvider;
  private Provider<CommonRepository> commonRepositoryProvider;
  private MembersInjector<MenuFragment> menuFragmentMembersInjector;

  /**
   * Only reachable through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerMenuComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  

    // Each AppComponent adapter calls the matching AppComponent getter on every get and throws
    // NullPointerException if that getter returns null, so nothing is cached here.
    this.userRepositoryProvider = new Factory<UserRepository>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.homeUIManagerProvider = new Factory<HomeUIManager>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HomeUIManager get() {
        return Preconditions.checkNotNull(appComponent.homeUIManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Runs after the two providers above are assigned, since their current field values are what
    // gets passed in.
    this.menuPresenterMembersInjector = MenuPresenter_MembersInjector.create(homeUIManagerProvider, userRepositoryProvider);

    // Supplies the view that the module was constructed with as the presenter's view.
    this.provideMenuContractViewProvider = MenuModule_ProvideMenuContractViewFactory.create(builder.menuModule);

    this.tagRepositoryProvider = new Factory<TagRepository>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public TagRepository get() {
        return Preconditions.checkNotNull(appComponent.tagRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Combines the members injector with the view, user repository, home UI manager and tag
    // repository providers, each of which must already be assigned above.
    this.menuPresenterProvider = MenuPresenter_Factory.create(menuPresenterMembersInjector, provideMenuContractViewProvider, userRepositoryProvider, homeUIManagerProvider, tagRepositoryProvider);

    this.spProvider = new Factory<SP>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SP get() {
        return Preconditions.checkNotNull(appComponent.sp(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.commonRepositoryProvider = new Factory<CommonRepository>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CommonRepository get() {
        return Preconditions.checkNotNull(appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Assigned last because it takes the presenter provider, which depends on everything before
    // it.
    this.menuFragmentMembersInjector = MenuFragment_MembersInjector.create(userRepositoryProvider, menuPresenterProvider, spProvider, commonRepositoryProvider);
  }

  /**
   * Fills the fragment's fields through the injector built in initialize.
   */
  @Override
  public void inject(MenuFragment fragment) {  
    menuFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MenuModule menuModule;
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent.
     */
    public MenuComponent build() {  
      if (menuModule == null) {
        throw new IllegalStateException(MenuModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMenuComponent(this);
    }
  
    /**
     * Null is rejected here with NullPointerException rather than being deferred to build.
     */
    public Builder menuModule(MenuModule menuModule) {  
      this.menuModule = Preconditions.checkNotNull(menuModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
