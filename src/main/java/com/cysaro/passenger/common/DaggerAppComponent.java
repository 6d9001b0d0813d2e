/*
 * Implements AppComponent by wiring every factory into providers in one pass at construction, then
 * serving provision and inject calls from those providers. A Builder must receive an AppModule,
 * and build() hands it to initialize(). initialize() creates the Context and SP providers first,
 * then the Retrofit APIs, then the repositories and managers that use them, and finally the
 * members injectors for the five activities. Objects appear only on the first get(), after which
 * each provider returns the same instance. Activities, repositories and callers of the provision
 * methods therefore all share one set of objects.
 */
package com.cysaro.passenger.common;

import android.content.Context;

import com.cysaro.passenger.api.CommonApi;
import com.cysaro.passenger.api.OrderApi;
import com.cysaro.passenger.api.PassengerApi;
import com.cysaro.passenger.api.TagApi;
import com.cysaro.passenger.api.UserApi;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.address.AddressRepository_Factory;
import com.cysaro.passenger.data.address.local.AddressLocalSource;
import com.cysaro.passenger.data.address.local.AddressLocalSource_Factory;
import com.cysaro.passenger.data.address.local.AddressLocalSource_MembersInjector;
import com.cysaro.passenger.data.address.remote.AddressRemoteSource;
import com.cysaro.passenger.data.address.remote.AddressRemoteSource_Factory;
import com.cysaro.passenger.data.common.CommonRepository;
import com.cysaro.passenger.data.common.CommonRepository_Factory;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.config.ConfigRepository_Factory;
import com.cysaro.passenger.data.detailuimanager.DetailUIManager;
import com.cysaro.passenger.data.detailuimanager.DetailUIManager_Factory;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.homemanager.HomeUIManager_Factory;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.location.AMapManager_Factory;
import com.cysaro.passenger.data.location.AMapManager_MembersInjector;
import com.cysaro.passenger.data.network.NetworkRepository;
import com.cysaro.passenger.data.network.NetworkRepository_Factory;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.order.OrderRepository_Factory;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.data.passengers.PassengersRepository_Factory;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.tag.TagRepository_Factory;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.data.user.UserRepository_Factory;
import com.cysaro.passenger.module.guide.GuideActivity;
import com.cysaro.passenger.module.guide.GuideActivity_MembersInjector;
import com.cysaro.passenger.module.home.MainActivity;
import com.cysaro.passenger.module.home.MainActivity_MembersInjector;
import com.cysaro.passenger.module.launch.LaunchActivity;
import com.cysaro.passenger.module.launch.LaunchActivity_MembersInjector;
import com.cysaro.passenger.module.launch.LaunchAdActivity;
import com.cysaro.passenger.module.launch.LaunchAdActivity_MembersInjector;
import com.cysaro.passenger.module.passenger.PassActivity;
import com.cysaro.passenger.module.passenger.PassActivity_MembersInjector;
import com.cysaro.utils.SP;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * The app-wide object graph. Every binding is @Singleton, so each provider is wrapped in
 * DoubleCheck and hands out one instance for the life of the component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The Provider fields hold DoubleCheck-wrapped factories, which keep no instance until their
   * first get().
   */
  private Provider<Context> provideContextProvider;

  private Provider<SP> provideSPProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Members injectors are kept unwrapped because they produce nothing and only fill fields of
   * objects made elsewhere.
   */
  private MembersInjector<AddressLocalSource> addressLocalSourceMembersInjector;

  private Provider<AddressLocalSource> addressLocalSourceProvider;

  private Provider<CommonApi> provideCommonApiProvider;

  private Provider<AddressRemoteSource> addressRemoteSourceProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<OrderApi> provideOrderApiProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<NetworkRepository> networkRepositoryProvider;

  private Provider<PassengerApi> providePassengerApiProvider;

  private Provider<PassengersRepository> passengersRepositoryProvider;

  private Provider<TagApi> provideTagApiProvider;

  private Provider<TagRepository> tagRepositoryProvider;

  private Provider<HomeUIManager> homeUIManagerProvider;

  private MembersInjector<AMapManager> aMapManagerMembersInjector;

  private Provider<AMapManager> aMapManagerProvider;

  private Provider<DetailUIManager> detailUIManagerProvider;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  private MembersInjector<LaunchActivity> launchActivityMembersInjector;

  private MembersInjector<LaunchAdActivity> launchAdActivityMembersInjector;

  private MembersInjector<PassActivity> passActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that appModule is
   * set.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All providers are built here at construction, but DoubleCheck is lazy, so no repository, API
   * or SP exists until something calls get() on it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each provider is assigned before it is passed on to a later create call.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    // SP depends on the Context provider, so it is built on the Context given to AppModule.
    this.provideSPProvider =
        DoubleCheck.provider(
            AppModule_ProvideSPFactory.create(builder.appModule, provideContextProvider));

    // With DoubleCheck, RetrofitUtil.getService runs once for UserApi, on the first get(), and
    // creates its single OkHttpClient.
    this.provideUserApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserApiFactory.create(
                builder.appModule, provideContextProvider, provideSPProvider));

    // UserRepository receives SP and UserApi as providers, so they are resolved when the
    // repository is first created, not here.
    this.userRepositoryProvider =
        DoubleCheck.provider(
            UserRepository_Factory.create(provideSPProvider, provideUserApiProvider));

    // AddressLocalSource_Factory takes this injector besides the SP provider, so the class also
    // has injected fields, which receive SP.
    this.addressLocalSourceMembersInjector =
        AddressLocalSource_MembersInjector.create(provideSPProvider);

    this.addressLocalSourceProvider =
        DoubleCheck.provider(
            AddressLocalSource_Factory.create(
                addressLocalSourceMembersInjector, provideSPProvider));

    // AddressRemoteSource, CommonRepository and TagRepository all receive this one cached
    // provider, so they share a single CommonApi.
    this.provideCommonApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideCommonApiFactory.create(
                builder.appModule, provideContextProvider, provideSPProvider));

    this.addressRemoteSourceProvider =
        DoubleCheck.provider(AddressRemoteSource_Factory.create(provideCommonApiProvider));

    // AddressRepository combines the local source, built with SP, and the remote source, built on
    // CommonApi.
    this.addressRepositoryProvider =
        DoubleCheck.provider(
            AddressRepository_Factory.create(
                addressLocalSourceProvider, addressRemoteSourceProvider));

    // OrderApi feeds OrderRepository, which in turn feeds HomeUIManager and MainActivity.
    this.provideOrderApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideOrderApiFactory.create(
                builder.appModule, provideContextProvider, provideSPProvider));

    this.orderRepositoryProvider =
        DoubleCheck.provider(OrderRepository_Factory.create(provideOrderApiProvider));

    // ConfigRepository is built from Context and SP only, with no API service.
    this.configRepositoryProvider =
        DoubleCheck.provider(
            ConfigRepository_Factory.create(provideContextProvider, provideSPProvider));

    this.commonRepositoryProvider =
        DoubleCheck.provider(CommonRepository_Factory.create(provideCommonApiProvider));

    // NetworkRepository depends only on Context.
    this.networkRepositoryProvider =
        DoubleCheck.provider(NetworkRepository_Factory.create(provideContextProvider));

    // PassengerApi has a single consumer, PassengersRepository.
    this.providePassengerApiProvider =
        DoubleCheck.provider(
            AppModule_ProvidePassengerApiFactory.create(
                builder.appModule, provideContextProvider, provideSPProvider));

    this.passengersRepositoryProvider =
        DoubleCheck.provider(PassengersRepository_Factory.create(providePassengerApiProvider));

    this.provideTagApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideTagApiFactory.create(
                builder.appModule, provideContextProvider, provideSPProvider));

    // TagRepository is the only repository here that takes two APIs, CommonApi and TagApi, plus
    // SP.
    this.tagRepositoryProvider =
        DoubleCheck.provider(
            TagRepository_Factory.create(
                provideSPProvider, provideCommonApiProvider, provideTagApiProvider));

    // HomeUIManager reuses the address, order and config repository providers. It therefore gets
    // the same instances that the provision methods and MainActivity receive.
    this.homeUIManagerProvider =
        DoubleCheck.provider(
            HomeUIManager_Factory.create(
                provideContextProvider,
                addressRepositoryProvider,
                orderRepositoryProvider,
                configRepositoryProvider));

    // AMapManager follows the AddressLocalSource pattern: a members injector fed by SP, plus
    // Context for construction.
    this.aMapManagerMembersInjector = AMapManager_MembersInjector.create(provideSPProvider);

    this.aMapManagerProvider =
        DoubleCheck.provider(
            AMapManager_Factory.create(aMapManagerMembersInjector, provideContextProvider));

    // DetailUIManager has no dependencies, so its factory takes no providers, but it is still a
    // single shared instance.
    this.detailUIManagerProvider = DoubleCheck.provider(DetailUIManager_Factory.create());

    // Android instantiates activities, not this graph, so they get field injection through these
    // injectors when inject(...) is called.
    this.guideActivityMembersInjector = GuideActivity_MembersInjector.create(provideSPProvider);

    // LaunchActivity receives SP, HomeUIManager and CommonRepository. LaunchAdActivity below needs
    // only SP and CommonRepository.
    this.launchActivityMembersInjector =
        LaunchActivity_MembersInjector.create(
            provideSPProvider, homeUIManagerProvider, commonRepositoryProvider);

    this.launchAdActivityMembersInjector =
        LaunchAdActivity_MembersInjector.create(provideSPProvider, commonRepositoryProvider);

    // PassActivity receives SP and UserRepository.
    this.passActivityMembersInjector =
        PassActivity_MembersInjector.create(provideSPProvider, userRepositoryProvider);

    // MainActivity gets the widest set, five providers, all shared with the repositories above.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            homeUIManagerProvider,
            provideSPProvider,
            orderRepositoryProvider,
            userRepositoryProvider,
            addressRepositoryProvider);
  }

  /**
   * Every provision method returns the cached instance. The first call to any of them also creates
   * whatever that object depends on.
   */
  @Override
  public UserRepository userRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public AddressRepository addressRepository() {
    return addressRepositoryProvider.get();
  }

  @Override
  public OrderRepository orderRepository() {
    return orderRepositoryProvider.get();
  }

  @Override
  public ConfigRepository configRepository() {
    return configRepositoryProvider.get();
  }

  @Override
  public CommonRepository commonRepository() {
    return commonRepositoryProvider.get();
  }

  @Override
  public NetworkRepository networkRepository() {
    return networkRepositoryProvider.get();
  }

  @Override
  public PassengersRepository passengersRepository() {
    return passengersRepositoryProvider.get();
  }

  @Override
  public TagRepository tagRepository() {
    return tagRepositoryProvider.get();
  }

  @Override
  public HomeUIManager homeUIManager() {
    return homeUIManagerProvider.get();
  }

  @Override
  public AMapManager locationManager() {
    return aMapManagerProvider.get();
  }

  @Override
  public DetailUIManager ongoingUIManager() {
    return detailUIManagerProvider.get();
  }

  @Override
  public SP sp() {
    return provideSPProvider.get();
  }

  /**
   * Inject calls delegate to the matching members injector. Calling one twice assigns the same
   * cached instances to the activity's fields again.
   */
  @Override
  public void inject(GuideActivity activity) {
    guideActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LaunchActivity activity) {
    launchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LaunchAdActivity activity) {
    launchAdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PassActivity activity) {
    passActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The only way to create the component, and it must receive an AppModule before build().
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // Fails at build time rather than at the first get(). The message names the fully qualified
      // AppModule class.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected here, so build() only sees null when appModule(...) was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returns the builder for chaining, as Application.onCreate does.
      return this;
    }
  }
}
