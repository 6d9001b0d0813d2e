package com.cysaro.passenger.module.invoice.history;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HistoryFragment's inherited user repository first, then its presenter.
 */
public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
    private final Provider<UserRepository> mUserRepositoryProvider;
    private final Provider<HistoryPresenter> mPresenterProvider;

    public HistoryFragment_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<HistoryPresenter> mPresenterProvider) {
        // Asserts check only when assertions are enabled; otherwise a null provider fails later,
        // on injection.
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HistoryFragment> create(Provider<UserRepository> mUserRepositoryProvider, Provider<HistoryPresenter> mPresenterProvider) {
        return new HistoryFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(HistoryFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
        // With HistoryPresenter_Factory as the provider, each injection builds a new presenter and
        // replaces any earlier one.
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Sets only the presenter and leaves inherited fields alone.
     */
    public static void injectMPresenter(HistoryFragment instance, Provider<HistoryPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
