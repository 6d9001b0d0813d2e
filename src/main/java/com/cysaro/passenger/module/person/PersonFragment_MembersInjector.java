/*
 * Fills PersonFragment's injected fields. The repository is set through BaseFragment's injector,
 * and mPresenter is taken from a provider. DaggerPersonComponent creates this injector with its
 * repository and presenter providers and calls injectMembers from inject.
 */
package com.cysaro.passenger.module.person;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonFragment_MembersInjector implements MembersInjector<PersonFragment> {
    private final Provider<UserRepository> mUserRepositoryProvider;
    private final Provider<PersonPresenter> mPresenterProvider;

    public PersonFragment_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<PersonPresenter> mPresenterProvider) {
        // These asserts check only when assertions are enabled.
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PersonFragment> create(Provider<UserRepository> mUserRepositoryProvider, Provider<PersonPresenter> mPresenterProvider) {
        return new PersonFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
    }

    /**
     * A null instance throws NullPointerException. Each call takes a fresh get() from the
     * presenter provider.
     */
    @Override
    public void injectMembers(PersonFragment instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    /**
     * Sets only mPresenter and does no null check, so a null instance fails when the field is
     * assigned.
     */
    public static void injectMPresenter(PersonFragment instance, Provider<PersonPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
