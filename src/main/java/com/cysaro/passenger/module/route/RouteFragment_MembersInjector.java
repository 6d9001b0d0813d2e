package com.cysaro.passenger.module.route;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RouteFragment's inherited user repository first, then its presenter.
 */
public final class RouteFragment_MembersInjector implements MembersInjector<RouteFragment> {
    private final Provider<UserRepository> mUserRepositoryProvider;
    private final Provider<RoutePresenter> mPresenterProvider;

    public RouteFragment_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<RoutePresenter> mPresenterProvider) {
        // Asserts check only when assertions are enabled; otherwise a null provider fails later,
        // on injection.
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RouteFragment> create(Provider<UserRepository> mUserRepositoryProvider, Provider<RoutePresenter> mPresenterProvider) {
        return new RouteFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(RouteFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
        // With RoutePresenter_Factory as the provider, each injection builds a new presenter and
        // replaces any earlier one.
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Sets only the presenter and leaves inherited fields alone.
     */
    public static void injectMPresenter(RouteFragment instance, Provider<RoutePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
