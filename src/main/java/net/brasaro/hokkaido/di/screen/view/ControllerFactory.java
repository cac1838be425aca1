/*
 * Wires an AnalyticsTracker from an AnalyticsLogger, an ItinerariesCache and a SearchParamsCache.
 * ItinerariesCache itself takes a SearchParamsCache too (see CacheFactory), so the tracker and the
 * cache both depend on that type. Whether they hold the same instance depends on how that binding
 * is provided. Each get() builds a new tracker.
 */
package net.brasaro.hokkaido.di.screen.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.analytics.AnalyticsLogger;
import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache;
import net.brasaro.hokkaido.cache.ItinerariesCache;

public final class ControllerFactory implements Factory<AnalyticsTracker> {

    private final Provider<AnalyticsLogger> model;
    private final Provider<ItinerariesCache> modelProvider;
    private final Provider<SearchParamsCache> contract;

    public ControllerFactory(Provider<AnalyticsLogger> model, Provider<ItinerariesCache> modelProvider, Provider<SearchParamsCache> contract) {
        this.model = model;
        this.modelProvider = modelProvider;
        this.contract = contract;
    }

    public static ControllerFactory create(Provider<AnalyticsLogger> model, Provider<ItinerariesCache> modelProvider, Provider<SearchParamsCache> contract) {
        return new ControllerFactory(model, modelProvider, contract);
    }

    /**
     * Argument order follows the AnalyticsTracker constructor: logger, itineraries cache, then
     * search params cache.
     */
    public static AnalyticsTracker newController(AnalyticsLogger model, ItinerariesCache modelProvider, SearchParamsCache contract) {
        return new AnalyticsTracker(model, modelProvider, contract);
    }

    @Override
    public AnalyticsTracker get() {
        return newController(this.model.get(), this.modelProvider.get(), this.contract.get());
    }
}
