/*
 * Sets the two fields a CustomPresenter inherits from BasePresenter, the home UI manager and the
 * user repository, by passing each provider to BasePresenter_MembersInjector.
 */
package com.cysaro.passenger.module.custom;

import com.cysaro.passenger.common.BasePresenter_MembersInjector;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomPresenter_MembersInjector implements MembersInjector<CustomPresenter> {
    private final Provider<HomeUIManager> mHomeUIManagerProvider;
    private final Provider<UserRepository> mUserRepositoryProvider;

    public CustomPresenter_MembersInjector(Provider<HomeUIManager> mHomeUIManagerProvider, Provider<UserRepository> mUserRepositoryProvider) {
        assert mHomeUIManagerProvider != null;
        this.mHomeUIManagerProvider = mHomeUIManagerProvider;
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
    }

    public static MembersInjector<CustomPresenter> create(Provider<HomeUIManager> mHomeUIManagerProvider, Provider<UserRepository> mUserRepositoryProvider) {
        return new CustomPresenter_MembersInjector(mHomeUIManagerProvider, mUserRepositoryProvider);
    }

    @Override
    public void injectMembers(CustomPresenter instance) {
        // A null presenter is refused with a NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectMHomeUIManager(instance, mHomeUIManagerProvider);
        BasePresenter_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    }
}
