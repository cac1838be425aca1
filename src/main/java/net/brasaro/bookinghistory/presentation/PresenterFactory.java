/*
 * Builds a BookingHistoryViewModel from a CoroutineScope, a BookingHistoryRepository, a
 * NavigationRouter, an InsuranceTracker and a CustomTabsHandler. Each field holds the provider for
 * one of them. get() resolves all five in that order and passes them to the static newInstance,
 * which calls the view model's constructor, so every get() yields a new view model. newInstance
 * also serves callers that already hold the five values.
 */
package net.brasaro.bookinghistory.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.bookinghistory.data.BookingHistoryRepository;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

public final class PresenterFactory implements Factory<BookingHistoryViewModel> {
    /**
     * Supplies the CoroutineScope, the first constructor argument.
     */
    private final Provider<CoroutineScope> dispatcherProvider;
    /**
     * Supplies the BookingHistoryRepository, the second constructor argument.
     */
    private final Provider<BookingHistoryRepository> configProvider;
    /**
     * Supplies the NavigationRouter, the third constructor argument.
     */
    private final Provider<NavigationRouter> sessionProvider;
    /**
     * Supplies the InsuranceTracker, the fourth constructor argument; InsuranceTrackerFactory is a
     * Provider of that type and can fill it.
     */
    private final Provider<InsuranceTracker> viewModelProvider;
    /**
     * Supplies the CustomTabsHandler, the last constructor argument.
     */
    private final Provider<CustomTabsHandler> viewStateProvider;

    public PresenterFactory(Provider<CoroutineScope> dispatcherProvider,
                            Provider<BookingHistoryRepository> configProvider,
                            Provider<NavigationRouter> sessionProvider,
                            Provider<InsuranceTracker> viewModelProvider,
                            Provider<CustomTabsHandler> viewStateProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.viewModelProvider = viewModelProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static PresenterFactory create(Provider<CoroutineScope> dispatcherProvider,
                                          Provider<BookingHistoryRepository> configProvider,
                                          Provider<NavigationRouter> sessionProvider,
                                          Provider<InsuranceTracker> viewModelProvider,
                                          Provider<CustomTabsHandler> viewStateProvider) {
        return new PresenterFactory(dispatcherProvider, configProvider, sessionProvider
                , viewModelProvider, viewStateProvider);
    }

    public static BookingHistoryViewModel newInstance(CoroutineScope dispatcher,
                                                      BookingHistoryRepository configRepository,
                                                      NavigationRouter sessionRepository,
                                                      InsuranceTracker viewModel,
                                                      CustomTabsHandler viewState) {
        // The argument order must match BookingHistoryViewModel's constructor: scope, repository,
        // router, tracker, tabs handler. Reordering one side means changing the other too.
        return new BookingHistoryViewModel(dispatcher, configRepository,
                sessionRepository, viewModel, viewState);
    }

    @Override
    public BookingHistoryViewModel get() {
        return newInstance(dispatcherProvider.get(), configProvider.get(),
                sessionProvider.get(), viewModelProvider.get(), viewStateProvider.get());
    }
}
