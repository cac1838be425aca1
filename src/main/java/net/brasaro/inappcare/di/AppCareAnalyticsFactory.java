/*
 * Supplies the ReownAnalytics tracker on demand. It resolves an analytics dispatcher, a Context
 * and a mini-events logger from their providers and hands them to the shared InAppCareModule
 * instance. get() resolves all three providers on every call and delegates to the static
 * provideInstance, so no tracker is cached here.
 */
package net.brasaro.inappcare.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.inappcare.analytics.ReownAnalytics;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class AppCareAnalyticsFactory implements Factory<ReownAnalytics> {
    /**
     * Each provider is queried once per get(), in the order dispatcher, context, logger, which
     * matches the constructor parameters.
     */
    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    private final Provider<Context> contextProvider;

    private final Provider<MiniEventsLogger> loggerProvider;

    public AppCareAnalyticsFactory(Provider<AnalyticsDispatcher> dispatcherProvider, Provider<Context> contextProvider, Provider<MiniEventsLogger> loggerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    public static AppCareAnalyticsFactory create(Provider<AnalyticsDispatcher> dispatcherProvider, Provider<Context> contextProvider, Provider<MiniEventsLogger> loggerProvider) {
        return new AppCareAnalyticsFactory(dispatcherProvider, contextProvider, loggerProvider);
    }

    /**
     * Builds the tracker from values that are already resolved, so callers can bypass the
     * providers. The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ReownAnalytics provideInstance(AnalyticsDispatcher dispatcher, Context context, MiniEventsLogger logger) {
        ReownAnalytics analytics = InAppCareModule.INSTANCE.provideAnalyticsTracker(dispatcher, context, logger);
        // Throws a NullPointerException if the module returned null, so get() never hands out
        // null.
        Preconditions.checkNotNullFromProvides(analytics);
        return analytics;
    }

    @Override
    public ReownAnalytics get() {
        return provideInstance(dispatcherProvider.get(), contextProvider.get(), loggerProvider.get());
    }
}
