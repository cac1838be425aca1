/*
 * Turns a MiniEventsLogger into an InsuranceInteractionLogger through the module's
 * provideBookingHistoryTracker. get() gets the logger from its provider and hands it to the static
 * provideTracker. provideTracker null-checks the module's result before returning it.
 */
package net.brasaro.bookinghistory.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.bookinghistory.analytics.InsuranceInteractionLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class BookingHistoryTrackerFactory implements Factory<InsuranceInteractionLogger> {
    private final BookingHistoryModule module;
    private final Provider<MiniEventsLogger> loggerProvider;

    public BookingHistoryTrackerFactory(BookingHistoryModule module,
                                        Provider<MiniEventsLogger> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    public static BookingHistoryTrackerFactory create(BookingHistoryModule module,
                                                      Provider<MiniEventsLogger> loggerProvider) {
        return new BookingHistoryTrackerFactory(module, loggerProvider);
    }

    public static InsuranceInteractionLogger provideTracker(BookingHistoryModule module,
                                                            MiniEventsLogger logger) {
        InsuranceInteractionLogger tracker = module.provideBookingHistoryTracker(logger);
        // A null tracker from the module fails here with a NullPointerException rather than
        // showing up later inside whatever consumes the logger.
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }

    @Override
    public InsuranceInteractionLogger get() {
        // The logger is fetched on each call, so a provider that yields new loggers gives each
        // tracker its own.
        return provideTracker(module, loggerProvider.get());
    }
}
