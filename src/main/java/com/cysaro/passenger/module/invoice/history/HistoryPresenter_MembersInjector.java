/*
 * Fills the fields that HistoryPresenter inherits from BasePresenter once the presenter has been
 * constructed. It does this by passing each provider to a BasePresenter_MembersInjector helper,
 * one for HomeUIManager and one for UserRepository. It keeps no state beyond the two providers, so
 * one instance can inject any number of presenters.
 */
package com.cysaro.passenger.module.invoice.history;

import com.cysaro.passenger.common.BasePresenter_MembersInjector;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryPresenter_MembersInjector implements MembersInjector<HistoryPresenter> {
	private final Provider<HomeUIManager> mHomeUIManagerProvider;

	private final Provider<UserRepository> mUserRepositoryProvider;

	public HistoryPresenter_MembersInjector(
			Provider<HomeUIManager> mHomeUIManagerProvider,
			Provider<UserRepository> mUserRepositoryProvider) {
		assert mHomeUIManagerProvider != null;
		this.mHomeUIManagerProvider = mHomeUIManagerProvider;
		assert mUserRepositoryProvider != null;
		this.mUserRepositoryProvider = mUserRepositoryProvider;
	}

	public static MembersInjector<HistoryPresenter> create(
			Provider<HomeUIManager> mHomeUIManagerProvider,
			Provider<UserRepository> mUserRepositoryProvider) {
		return new HistoryPresenter_MembersInjector(
				mHomeUIManagerProvider, mUserRepositoryProvider);
	}

	@Override
	public void injectMembers(HistoryPresenter instance) {
		// A null target fails fast here, before either provider is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}

		// HomeUIManager is injected first, then UserRepository. Each helper receives the provider
		// itself rather than a value already taken from it.
		BasePresenter_MembersInjector.injectMHomeUIManager(
				instance, mHomeUIManagerProvider);

		BasePresenter_MembersInjector.injectMUserRepository(
				instance, mUserRepositoryProvider);
	}
}
