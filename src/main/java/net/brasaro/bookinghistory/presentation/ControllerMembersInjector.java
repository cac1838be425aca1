/*
 * Sets the viewModelFactory field on a BookingHistoryFragment from a Provider of ViewModelFactory.
 * injectMembers fetches one value per call and delegates to the static injectAnalytics, which
 * writes the field.
 */
package net.brasaro.bookinghistory.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ControllerMembersInjector implements MembersInjector<BookingHistoryFragment> {
    private final Provider<ViewModelFactory> analyticsProvider;

    public ControllerMembersInjector(Provider<ViewModelFactory> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(BookingHistoryFragment instance) {
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectAnalytics(BookingHistoryFragment instance,
                                       ViewModelFactory viewModelFactory) {
        // A plain field write, so the field must be reachable from this package; the value is not
        // null-checked.
        instance.viewModelFactory = viewModelFactory;
    }
}
