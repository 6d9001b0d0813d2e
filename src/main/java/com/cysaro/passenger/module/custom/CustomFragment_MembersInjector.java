/*
 * Fills a CustomFragment's injected fields: the user repository inherited from the base fragment
 * and the presenter, each pulled from its provider at injection time.
 */
package com.cysaro.passenger.module.custom;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFragment_MembersInjector implements MembersInjector<CustomFragment> {
    private final Provider<UserRepository> mUserRepositoryProvider;
    private final Provider<CustomPresenter> mPresenterProvider;

    public CustomFragment_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<CustomPresenter> mPresenterProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider fails
        // later, at injection.
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CustomFragment> create(Provider<UserRepository> mUserRepositoryProvider, Provider<CustomPresenter> mPresenterProvider) {
        return new CustomFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(CustomFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class field is set first, then the presenter. Each call takes a fresh value
        // from mPresenterProvider, which in this component builds a new CustomPresenter every
        // time.
        BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(CustomFragment instance, Provider<CustomPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
