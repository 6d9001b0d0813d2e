package com.cysaro.passenger.module.invoice.billing;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BillingFragment's inherited user repository first, then its presenter.
 */
public final class BillingFragment_MembersInjector implements MembersInjector<BillingFragment> {
    private final Provider<UserRepository> mUserRepositoryProvider;
    private final Provider<BillingPresenter> mPresenterProvider;

    public BillingFragment_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<BillingPresenter> mPresenterProvider) {
        // Asserts check only when assertions are enabled; otherwise a null provider fails later,
        // on injection.
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BillingFragment> create(Provider<UserRepository> mUserRepositoryProvider, Provider<BillingPresenter> mPresenterProvider) {
        return new BillingFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(BillingFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
        // With BillingPresenter_Factory as the provider, each injection builds a new presenter and
        // replaces any earlier one.
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Sets only the presenter and leaves inherited fields alone.
     */
    public static void injectMPresenter(BillingFragment instance, Provider<BillingPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
