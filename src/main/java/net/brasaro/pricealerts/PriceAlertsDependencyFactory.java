package net.brasaro.pricealerts;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() wraps the provider's current TripTypeLegMapper in a new PriceAlertsNavigator.
 */
public final class PriceAlertsDependencyFactory implements Factory<PriceAlertsNavigator> {

    private final Provider<TripTypeLegMapper> dependencyProvider;

    public PriceAlertsDependencyFactory(Provider<TripTypeLegMapper> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static PriceAlertsDependencyFactory create(Provider<TripTypeLegMapper> dependencyProvider) {
        return new PriceAlertsDependencyFactory(dependencyProvider);
    }

    public static PriceAlertsNavigator newInstance(TripTypeLegMapper dependency) {
        return new PriceAlertsNavigator(dependency);
    }

    @Override
    public PriceAlertsNavigator get() {
        // The mapper is fetched per call, so sharing depends on how its provider is scoped.
        return newInstance(dependencyProvider.get());
    }
}
