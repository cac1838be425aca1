/*
 * Binds a SavedFlightsNavigator under the TripUpdateNavigator type as a Dagger Factory. get()
 * resolves the navigator provider and hands the instance to the static proxy. The proxy calls the
 * module's provideTripUpdateToast, rejects null and returns the same navigator cast to
 * TripUpdateNavigator.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.trips.injection.singletons.SavedFlightsNavigator;
import net.brasaro.trips.navigation.TripUpdateNavigator;

public final class ProvideNavigatorFactory implements Factory<TripUpdateNavigator> {
    private final TripsModule module;
    private final Provider<SavedFlightsNavigator> navigationTargetProvider;

    public ProvideNavigatorFactory(TripsModule tripsModule, Provider<SavedFlightsNavigator> provider) {
        this.module = tripsModule;
        this.navigationTargetProvider = provider;
    }

    public static ProvideNavigatorFactory create(TripsModule tripsModule, Provider<SavedFlightsNavigator> provider) {
        return new ProvideNavigatorFactory(tripsModule, provider);
    }

    public static TripUpdateNavigator proxyProvideTripUpdateToast(TripsModule instance, SavedFlightsNavigator savedFlightsNavigator) {
        // Hands the instance to the module and returns it as the bound type.
        instance.provideTripUpdateToast(savedFlightsNavigator);
        // Because the module call comes first, a null navigator reaches provideTripUpdateToast
        // before this throws.
        Preconditions.checkNotNullFromProvides(savedFlightsNavigator);
        // The injected TripUpdateNavigator is the provider's own SavedFlightsNavigator instance.
        return (TripUpdateNavigator) savedFlightsNavigator;
    }

    @Override
    public TripUpdateNavigator get() {
        return proxyProvideTripUpdateToast(this.module, this.navigationTargetProvider.get());
    }
}
