package com.cysaro.passenger.module.needhelp;

import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.tag.TagRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NeedHelpPresenter_Factory implements Factory<NeedHelpPresenter> {
    private final MembersInjector<NeedHelpPresenter> needHelpPresenterMembersInjector;
    private final Provider<NeedHelpContract.View> viewProvider;
    private final Provider<TagRepository> tagRepositoryProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;

    public NeedHelpPresenter_Factory(
        MembersInjector<NeedHelpPresenter> needHelpPresenterMembersInjector,
        Provider<NeedHelpContract.View> viewProvider,
        Provider<TagRepository> tagRepositoryProvider,
        Provider<OrderRepository> orderRepositoryProvider,
        Provider<AddressRepository> addressRepositoryProvider) {
        assert needHelpPresenterMembersInjector != null;
        this.needHelpPresenterMembersInjector = needHelpPresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert tagRepositoryProvider != null;
        this.tagRepositoryProvider = tagRepositoryProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
        assert addressRepositoryProvider != null;
        this.addressRepositoryProvider = addressRepositoryProvider;
    }

    @Override
    public NeedHelpPresenter get() {
        return MembersInjectors.injectMembers(
                needHelpPresenterMembersInjector,
                new NeedHelpPresenter(viewProvider.get(), tagRepositoryProvider.get(), orderRepositoryProvider.get(), addressRepositoryProvider.get()));
    }

    public static Factory<NeedHelpPresenter> create(
        MembersInjector<NeedHelpPresenter> needHelpPresenterMembersInjector,
        Provider<NeedHelpContract.View> viewProvider,
        Provider<TagRepository> tagRepositoryProvider,
        Provider<OrderRepository> orderRepositoryProvider,
        Provider<AddressRepository> addressRepositoryProvider) {
        return new NeedHelpPresenter_Factory(needHelpPresenterMembersInjector, viewProvider, tagRepositoryProvider, orderRepositoryProvider, addressRepositoryProvider);
    }
}
