/*
 * Builds a DeeplinkLogger through the module's provideTripsAnalyticsLogger from an
 * AnalyticsDispatcher, an Android Context and a MiniEventsLogger. get() resolves the three
 * providers left to right and passes them, with the module, to the static proxy. The proxy makes
 * the call and throws NullPointerException if the module returns null. Each get() produces a new
 * result from the module.
 */
package net.brasaro.trips.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.trips.deeplink.DeeplinkLogger;

public final class ProvideTripsAnalyticsFactory implements Factory<DeeplinkLogger> {
    private final TripsModule module;
    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;
    private final Provider<Context> contextProvider;
    /**
     * The constructor assigns providers by position: provider is the AnalyticsDispatcher,
     * provider2 the Context and provider3 the MiniEventsLogger; all three differ in type, so a
     * swap does not compile.
     */
    private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

    public ProvideTripsAnalyticsFactory(TripsModule tripsModule, Provider<AnalyticsDispatcher> provider, Provider<Context> provider2, Provider<MiniEventsLogger> provider3) {
        this.module = tripsModule;
        this.analyticsDispatcherProvider = provider;
        this.contextProvider = provider2;
        this.miniEventsLoggerProvider = provider3;
    }

    public static ProvideTripsAnalyticsFactory create(TripsModule tripsModule, Provider<AnalyticsDispatcher> provider, Provider<Context> provider2, Provider<MiniEventsLogger> provider3) {
        return new ProvideTripsAnalyticsFactory(tripsModule, provider, provider2, provider3);
    }

    public static DeeplinkLogger proxyProvideTripsAnalyticsLogger(TripsModule instance, AnalyticsDispatcher analyticsDispatcher, Context context, MiniEventsLogger miniEventsLogger) {
        // The inputs go to the module unchecked; only the DeeplinkLogger it returns is checked for
        // null.
        DeeplinkLogger deeplinkLogger = instance.provideTripsAnalyticsLogger(analyticsDispatcher, context, miniEventsLogger);
        Preconditions.checkNotNullFromProvides(deeplinkLogger);
        return deeplinkLogger;
    }

    @Override
    public DeeplinkLogger get() {
        // Argument order matches the proxy's parameters: the dispatcher is resolved first and the
        // mini-events logger last.
        return proxyProvideTripsAnalyticsLogger(this.module, this.analyticsDispatcherProvider.get(), this.contextProvider.get(), this.miniEventsLoggerProvider.get());
    }
}
