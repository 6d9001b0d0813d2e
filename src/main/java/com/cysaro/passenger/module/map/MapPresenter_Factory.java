/*
 * Builds MapPresenter instances from providers. get() pulls a fresh value from each of the six
 * constructor providers, creates a new presenter and then passes it through the members injector
 * so the base class fields are set as well. create() is a static shortcut to the constructor.
 * Every call to get() returns a new presenter, because nothing is cached here.
 */
package com.cysaro.passenger.module.map;

import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final MembersInjector<MapPresenter> mapPresenterMembersInjector;
  private final Provider<MapContract.View> viewProvider;
  private final Provider<AddressRepository> addressRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<TagRepository> tagRepositoryProvider;
  private final Provider<HomeUIManager> homeUIManagerProvider;
  private final Provider<AMapManager> aMapManagerProvider;

  public MapPresenter_Factory(MembersInjector<MapPresenter> mapPresenterMembersInjector,
      Provider<MapContract.View> viewProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<HomeUIManager> homeUIManagerProvider,
      Provider<AMapManager> aMapManagerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later in get().
    assert mapPresenterMembersInjector != null;
    this.mapPresenterMembersInjector = mapPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert addressRepositoryProvider != null;
    this.addressRepositoryProvider = addressRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert tagRepositoryProvider != null;
    this.tagRepositoryProvider = tagRepositoryProvider;
    assert homeUIManagerProvider != null;
    this.homeUIManagerProvider = homeUIManagerProvider;
    assert aMapManagerProvider != null;
    this.aMapManagerProvider = aMapManagerProvider;
  }

  @Override
  public MapPresenter get() {
    // Constructor arguments are read from the providers in parameter order, and member injection
    // runs after construction, so the base class fields are unset while the MapPresenter
    // constructor runs.
    return MembersInjectors.injectMembers(
        mapPresenterMembersInjector,
        new MapPresenter(
            viewProvider.get(), addressRepositoryProvider.get(), userRepositoryProvider.get(), tagRepositoryProvider.get(), homeUIManagerProvider.get(), aMapManagerProvider.get()));
  }

  public static Factory<MapPresenter> create(
      MembersInjector<MapPresenter> mapPresenterMembersInjector,
      Provider<MapContract.View> viewProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<HomeUIManager> homeUIManagerProvider,
      Provider<AMapManager> aMapManagerProvider) {
    return new MapPresenter_Factory(
        mapPresenterMembersInjector, viewProvider, addressRepositoryProvider, userRepositoryProvider, tagRepositoryProvider, homeUIManagerProvider, aMapManagerProvider);
  }
}
