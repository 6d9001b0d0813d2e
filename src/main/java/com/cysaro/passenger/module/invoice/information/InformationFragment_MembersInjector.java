package com.cysaro.passenger.module.invoice.information;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills InformationFragment's inherited user repository first, then its presenter.
 */
public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
    private final Provider<UserRepository> mUserRepositoryProvider;
    private final Provider<InformationPresenter> mPresenterProvider;

    public InformationFragment_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<InformationPresenter> mPresenterProvider) {
        // Asserts check only when assertions are enabled; otherwise a null provider fails later,
        // on injection.
        assert mUserRepositoryProvider != null;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InformationFragment> create(Provider<UserRepository> mUserRepositoryProvider, Provider<InformationPresenter> mPresenterProvider) {
        return new InformationFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(InformationFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
        // With InformationPresenter_Factory as the provider, each injection builds a new presenter and
        // replaces any earlier one.
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Sets only the presenter and leaves inherited fields alone.
     */
    public static void injectMPresenter(InformationFragment instance, Provider<InformationPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
