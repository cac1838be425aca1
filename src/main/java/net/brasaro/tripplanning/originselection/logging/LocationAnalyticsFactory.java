/*
 * Dagger factory for AnalyticsOriginSelectionLogger. get() resolves an AnalyticsDispatcher from
 * its Provider on every call and routes it through newInstance, so repeated calls yield separate
 * logger objects.
 */
package net.brasaro.tripplanning.originselection.logging;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class LocationAnalyticsFactory implements Factory<AnalyticsOriginSelectionLogger> {
    /**
     * Kept unresolved until get() runs; constructing the factory performs no lookup.
     */
    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    public LocationAnalyticsFactory(Provider<AnalyticsDispatcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AnalyticsOriginSelectionLogger get() {
        return newInstance(this.dispatcherProvider.get());
    }

    public static LocationAnalyticsFactory create(Provider<AnalyticsDispatcher> dispatcherProvider) {
        return new LocationAnalyticsFactory(dispatcherProvider);
    }

    /**
     * Static constructor path taking a dispatcher directly, without any Provider.
     */
    public static AnalyticsOriginSelectionLogger newInstance(AnalyticsDispatcher dispatcher) {
        return new AnalyticsOriginSelectionLogger(dispatcher);
    }
}
