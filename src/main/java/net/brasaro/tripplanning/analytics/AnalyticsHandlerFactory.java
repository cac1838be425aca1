/*
 * Creates AnalyticsErrorLogger objects for Dagger's graph. On every call, get() asks the stored
 * Provider for an AnalyticsDispatcher and passes it through newInstance, so each call builds a
 * separate logger.
 */
package net.brasaro.tripplanning.analytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class AnalyticsHandlerFactory implements Factory<AnalyticsErrorLogger> {
    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    public AnalyticsHandlerFactory(Provider<AnalyticsDispatcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AnalyticsErrorLogger get() {
        return newInstance(this.dispatcherProvider.get());
    }

    /**
     * Only wraps the Provider: no dispatcher is looked up until get() is called on the returned
     * factory.
     */
    public static AnalyticsHandlerFactory create(Provider<AnalyticsDispatcher> dispatcherProvider) {
        return new AnalyticsHandlerFactory(dispatcherProvider);
    }

    public static AnalyticsErrorLogger newInstance(AnalyticsDispatcher dispatcher) {
        return new AnalyticsErrorLogger(dispatcher);
    }
}
