/*
 * Supplies an ItineraryAnalytics by calling ResultsModule.provideAnalyticsTracker with a
 * PriceFormatter and a CommaProvider. get() resolves both providers and passes them, with the
 * stored module, to the static provideAnalyticsCore, which makes the module call and rejects a
 * null result. The static create and provideAnalyticsCore let other wiring build the factory, or
 * get the object directly without a factory instance.
 */
package net.brasaro.go.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsCoreFactory implements Factory<net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics> {
    private final ResultsModule component;
    /**
     * Supplies the PriceFormatter, which goes first to provideAnalyticsTracker.
     */
    private final javax.inject.Provider<net.brasaro.go.booking.PriceFormatter> settingsProvider;
    private final javax.inject.Provider<net.brasaro.shell.localization.provider.CommaProvider> commaProvider;

    public AnalyticsCoreFactory(ResultsModule component,
                                javax.inject.Provider<net.brasaro.go.booking.PriceFormatter> settingsProvider,
                                javax.inject.Provider<net.brasaro.shell.localization.provider.CommaProvider> commaProvider) {
        this.component = component;
        this.settingsProvider = settingsProvider;
        this.commaProvider = commaProvider;
    }

    public static AnalyticsCoreFactory create(ResultsModule component,
                                              javax.inject.Provider<net.brasaro.go.booking.PriceFormatter> settingsProvider,
                                              javax.inject.Provider<net.brasaro.shell.localization.provider.CommaProvider> commaProvider) {
        return new AnalyticsCoreFactory(component,
                settingsProvider,
                commaProvider);
    }

    public static net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics provideAnalyticsCore(
        ResultsModule instance,
        net.brasaro.go.booking.PriceFormatter settings,
        net.brasaro.shell.localization.provider.CommaProvider commaProvider) {
        net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics proxyResult = instance.provideAnalyticsTracker(
            settings,
            commaProvider);
        // Throws NullPointerException if the module returned null, so get() never hands out null.
        Preconditions.checkNotNullFromProvides(proxyResult);
        return (net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics) proxyResult;
    }

    @Override
    public net.brasaro.go.bookingdetails.analytics.core.ItineraryAnalytics get() {
        // The providers are resolved left to right on every call, and nothing is cached here, so
        // each call reaches the module again.
        return provideAnalyticsCore(component, settingsProvider.get(), commaProvider.get());
    }
}
