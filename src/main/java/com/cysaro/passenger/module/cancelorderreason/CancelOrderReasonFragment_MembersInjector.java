package com.cysaro.passenger.module.cancelorderreason;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CancelOrderReasonFragment's inherited user repository first, then its presenter.
 */
public final class CancelOrderReasonFragment_MembersInjector implements MembersInjector<CancelOrderReasonFragment> {
    private final Provider<UserRepository> mUserRepositoryProvider;
    private final Provider<CancelOrderReasonPresenter> mPresenterProvider;

    public CancelOrderReasonFragment_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<CancelOrderReasonPresenter> mPresenterProvider) {
        // Asserts check only when assertions are enabled; otherwise a null provider fails later,
        // on injection.
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CancelOrderReasonFragment> create(Provider<UserRepository> mUserRepositoryProvider, Provider<CancelOrderReasonPresenter> mPresenterProvider) {
        return new CancelOrderReasonFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(CancelOrderReasonFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
        // With CancelOrderReasonPresenter_Factory as the provider, each injection builds a new presenter and
        // replaces any earlier one.
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Sets only the presenter and leaves inherited fields alone.
     */
    public static void injectMPresenter(CancelOrderReasonFragment instance, Provider<CancelOrderReasonPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
