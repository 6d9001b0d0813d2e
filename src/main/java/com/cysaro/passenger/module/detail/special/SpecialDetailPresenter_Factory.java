/*
 * Builds a SpecialDetailPresenter on each get call. It takes one value from each of the seven
 * providers, passes them to the constructor in declared order, and then has the members injector
 * fill the fields of the base presenter. No instance is kept here, so every get returns a new
 * presenter.
 */
package com.cysaro.passenger.module.detail.special;

import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.detailuimanager.DetailUIManager;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.tag.TagRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpecialDetailPresenter_Factory implements Factory<SpecialDetailPresenter> {
    private final MembersInjector<SpecialDetailPresenter> specialDetailPresenterMembersInjector;
    private final Provider<SpecialDetailContract.View> viewProvider;
    private final Provider<DetailUIManager> detailUIManagerProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;
    private final Provider<HomeUIManager> homeUIManagerProvider;
    private final Provider<TagRepository> tagRepositoryProvider;
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<AMapManager> aMapManagerProvider;

    /**
     * Each assert is checked only with assertions enabled. Otherwise a null provider is stored and
     * fails on the first get.
     */
    public SpecialDetailPresenter_Factory(
        MembersInjector<SpecialDetailPresenter> specialDetailPresenterMembersInjector,
        Provider<SpecialDetailContract.View> viewProvider,
        Provider<DetailUIManager> detailUIManagerProvider,
        Provider<OrderRepository> orderRepositoryProvider,
        Provider<HomeUIManager> homeUIManagerProvider,
        Provider<TagRepository> tagRepositoryProvider,
        Provider<ConfigRepository> configRepositoryProvider,
        Provider<AMapManager> aMapManagerProvider) {
        assert specialDetailPresenterMembersInjector != null;
        this.specialDetailPresenterMembersInjector = specialDetailPresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert detailUIManagerProvider != null;
        this.detailUIManagerProvider = detailUIManagerProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
        assert homeUIManagerProvider != null;
        this.homeUIManagerProvider = homeUIManagerProvider;
        assert tagRepositoryProvider != null;
        this.tagRepositoryProvider = tagRepositoryProvider;
        assert configRepositoryProvider != null;
        this.configRepositoryProvider = configRepositoryProvider;
        assert aMapManagerProvider != null;
        this.aMapManagerProvider = aMapManagerProvider;
    }

    @Override
    public SpecialDetailPresenter get() {
        // Field injection runs after the constructor returns, so the constructor cannot rely on
        // the base presenter's fields. Whether provider values are shared instances is up to each
        // provider.
        return MembersInjectors.injectMembers(
                specialDetailPresenterMembersInjector,
                new SpecialDetailPresenter(viewProvider.get(), detailUIManagerProvider.get(), orderRepositoryProvider.get(), homeUIManagerProvider.get(), tagRepositoryProvider.get(), configRepositoryProvider.get(), aMapManagerProvider.get()));
    }

    /**
     * Static entry point for the component, with the same arguments in the same order as the
     * constructor.
     */
    public static Factory<SpecialDetailPresenter> create(
        MembersInjector<SpecialDetailPresenter> specialDetailPresenterMembersInjector,
        Provider<SpecialDetailContract.View> viewProvider,
        Provider<DetailUIManager> detailUIManagerProvider,
        Provider<OrderRepository> orderRepositoryProvider,
        Provider<HomeUIManager> homeUIManagerProvider,
        Provider<TagRepository> tagRepositoryProvider,
        Provider<ConfigRepository> configRepositoryProvider,
        Provider<AMapManager> aMapManagerProvider) {
        return new SpecialDetailPresenter_Factory(specialDetailPresenterMembersInjector, viewProvider, detailUIManagerProvider, orderRepositoryProvider, homeUIManagerProvider, tagRepositoryProvider, configRepositoryProvider, aMapManagerProvider);
    }
}
