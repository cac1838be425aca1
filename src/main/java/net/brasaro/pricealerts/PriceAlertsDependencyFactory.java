/*
 * Ties SearchConfigMapper construction to a TripTypeLegMapper provider. create stores the
 * provider. newInstance calls the SearchConfigMapper constructor with one mapper, and no null
 * check is made on it.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() wraps the provider's current TripTypeLegMapper in a new SearchConfigMapper.
 */
public final class PriceAlertsDependencyFactory implements Factory<SearchConfigMapper> {

    private final Provider<TripTypeLegMapper> dependencyProvider;

    public PriceAlertsDependencyFactory(Provider<TripTypeLegMapper> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static PriceAlertsDependencyFactory create(Provider<TripTypeLegMapper> dependencyProvider) {
        return new PriceAlertsDependencyFactory(dependencyProvider);
    }

    /**
     * Lets a caller that already holds a TripTypeLegMapper build the mapper without a provider.
     */
    public static SearchConfigMapper newInstance(TripTypeLegMapper dependency) {
        return new SearchConfigMapper(dependency);
    }

    @Override
    public SearchConfigMapper get() {
        return newInstance(dependencyProvider.get());
    }
}
