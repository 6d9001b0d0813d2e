/*
 * Builds HistoryPresenter instances for Dagger. get() takes a view and a PassengersRepository from
 * their providers and calls the constructor. It then runs the members injector on the new object,
 * so the BasePresenter fields are set before the presenter is returned. create() is the static
 * entry point that wires the three providers into one factory.
 */
package com.cysaro.passenger.module.invoice.history;

import com.cysaro.passenger.data.passengers.PassengersRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
	private final MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

	private final Provider<HistoryContract.View> viewProvider;

	private final Provider<PassengersRepository> passengersRepositoryProvider;

	public HistoryPresenter_Factory(
			MembersInjector<HistoryPresenter> historyPresenterMembersInjector,
			Provider<HistoryContract.View> viewProvider,
			Provider<PassengersRepository> passengersRepositoryProvider) {
		// These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
		// stored here and first fails when get() dereferences it.
		assert historyPresenterMembersInjector != null;
		this.historyPresenterMembersInjector = historyPresenterMembersInjector;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert passengersRepositoryProvider != null;
		this.passengersRepositoryProvider = passengersRepositoryProvider;
	}

	@Override
	public HistoryPresenter get() {
		return MembersInjectors.injectMembers(
				historyPresenterMembersInjector, new HistoryPresenter(viewProvider
						.get(), passengersRepositoryProvider.get()));
	}

	public static Factory<HistoryPresenter> create(
			MembersInjector<HistoryPresenter> historyPresenterMembersInjector,
			Provider<HistoryContract.View> viewProvider,
			Provider<PassengersRepository> passengersRepositoryProvider) {
		return new HistoryPresenter_Factory(
				historyPresenterMembersInjector, viewProvider, passengersRepositoryProvider);
	}
}
