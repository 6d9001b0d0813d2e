/*
 * Builds SpecialHomePresenter instances for Dagger by combining constructor injection with field
 * injection. The factory keeps one provider per constructor argument plus a members injector. Each
 * get() call pulls a value from every provider, constructs the presenter, then hands it to the
 * injector to fill its injectable fields before returning it. The static create method is how
 * callers wire the providers in.
 */
package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpecialHomePresenter_Factory implements Factory<SpecialHomePresenter> {

    /**
     * Applied after construction, so any field it sets replaces whatever the constructor stored in
     * that field.
     */
    private final MembersInjector<SpecialHomePresenter> specialHomePresenterMembersInjector;
    private final Provider<SpecialHomeContract.View> viewProvider;
    private final Provider<AMapManager> aMapManagerProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;
    private final Provider<HomeUIManager> homeUIManagerProvider;
    private final Provider<ConfigRepository> configRepositoryProvider;

    public SpecialHomePresenter_Factory(
            MembersInjector<SpecialHomePresenter> specialHomePresenterMembersInjector,
            Provider<SpecialHomeContract.View> viewProvider,
            Provider<AMapManager> aMapManagerProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<OrderRepository> orderRepositoryProvider,
            Provider<HomeUIManager> homeUIManagerProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails with a NullPointerException on the first get() call.
        assert specialHomePresenterMembersInjector != null;
        this.specialHomePresenterMembersInjector = specialHomePresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert aMapManagerProvider != null;
        this.aMapManagerProvider = aMapManagerProvider;
        assert addressRepositoryProvider != null;
        this.addressRepositoryProvider = addressRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
        assert homeUIManagerProvider != null;
        this.homeUIManagerProvider = homeUIManagerProvider;
        assert configRepositoryProvider != null;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public SpecialHomePresenter get() {
        // Providers are queried in constructor-parameter order: view, map manager, address, user,
        // order, home UI manager, config. Whether each get() yields a new or shared object depends
        // on the provider's scope, not on this factory. MembersInjectors.injectMembers runs the
        // injector on the new instance and returns that same instance.
        return MembersInjectors.injectMembers(
                specialHomePresenterMembersInjector,
                new SpecialHomePresenter(
                        viewProvider.get(),
                        aMapManagerProvider.get(),
                        addressRepositoryProvider.get(),
                        userRepositoryProvider.get(),
                        orderRepositoryProvider.get(),
                        homeUIManagerProvider.get(),
                        configRepositoryProvider.get()));
    }

    /**
     * Returns the factory typed as the Factory interface, so callers depend only on get() and not
     * on this concrete class.
     */
    public static Factory<SpecialHomePresenter> create(
            MembersInjector<SpecialHomePresenter> specialHomePresenterMembersInjector,
            Provider<SpecialHomeContract.View> viewProvider,
            Provider<AMapManager> aMapManagerProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<OrderRepository> orderRepositoryProvider,
            Provider<HomeUIManager> homeUIManagerProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        return new SpecialHomePresenter_Factory(
                specialHomePresenterMembersInjector,
                viewProvider,
                aMapManagerProvider,
                addressRepositoryProvider,
                userRepositoryProvider,
                orderRepositoryProvider,
                homeUIManagerProvider,
                configRepositoryProvider);
    }
}
