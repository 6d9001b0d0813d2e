/*
 * Builds a CustomPresenter on each get(). It pulls the view, tag repository and address repository
 * from their providers, calls the constructor, then has the members injector set the inherited
 * fields on the new object. No instance is cached, so each caller gets its own presenter.
 */
package com.cysaro.passenger.module.custom;

import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.tag.TagRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomPresenter_Factory implements Factory<CustomPresenter> {
    private final MembersInjector<CustomPresenter> customPresenterMembersInjector;
    private final Provider<CustomContract.View> viewProvider;
    private final Provider<TagRepository> tagRepositoryProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;

    public CustomPresenter_Factory(MembersInjector<CustomPresenter> customPresenterMembersInjector,
                                   Provider<CustomContract.View> viewProvider,
                                   Provider<TagRepository> tagRepositoryProvider,
                                   Provider<AddressRepository> addressRepositoryProvider) {
        // These null checks run only when Java assertions are enabled.
        assert customPresenterMembersInjector != null;
        this.customPresenterMembersInjector = customPresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert tagRepositoryProvider != null;
        this.tagRepositoryProvider = tagRepositoryProvider;
        assert addressRepositoryProvider != null;
        this.addressRepositoryProvider = addressRepositoryProvider;
    }

    @Override
    public CustomPresenter get() {
        // Constructor arguments are resolved first and the base-class fields are set afterwards,
        // so the constructor cannot rely on mHomeUIManager or mUserRepository. injectMembers
        // returns the same instance it filled.
        return MembersInjectors.injectMembers(
                customPresenterMembersInjector,
                new CustomPresenter(viewProvider.get(), tagRepositoryProvider.get(), addressRepositoryProvider.get()));
    }

    /**
     * Static entry point the component uses to wire the four providers.
     */
    public static Factory<CustomPresenter> create(MembersInjector<CustomPresenter> customPresenterMembersInjector,
                                                  Provider<CustomContract.View> viewProvider,
                                                  Provider<TagRepository> tagRepositoryProvider,
                                                  Provider<AddressRepository> addressRepositoryProvider) {
        return new CustomPresenter_Factory(customPresenterMembersInjector, viewProvider, tagRepositoryProvider, addressRepositoryProvider);
    }
}
