/*
 * Injects a MapFragment from two providers. It sets the fragment's user repository through
 * BaseFragment_MembersInjector, then writes a get() from the presenter provider into mPresenter.
 * The static injectMPresenter performs only the presenter write, for callers that handle the
 * base-class field separately.
 */
package com.cysaro.passenger.module.map;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
    private final Provider<MapPresenter> mPresenterProvider;

    /**
     * The user repository provider comes first, matching the argument order DaggerMapComponent
     * uses in create.
     */
    public MapFragment_MembersInjector(Provider<UserRepository> mUserRepositoryProvider,
                                       Provider<MapPresenter> mPresenterProvider) {
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(MapFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class field is filled before the fragment's own presenter field.
        BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Declared after the methods but still final and assigned in the constructor; declaration
     * position does not affect that.
     */
    private final Provider<UserRepository> mUserRepositoryProvider;

    public static MembersInjector<MapFragment> create(Provider<UserRepository> mUserRepositoryProvider,
                                                      Provider<MapPresenter> mPresenterProvider) {
        return new MapFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
    }

    /**
     * Unlike injectMembers, this does not check instance for null; a null fragment fails on the
     * field write.
     */
    public static void injectMPresenter(MapFragment instance, Provider<MapPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
