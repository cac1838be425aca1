/*
 * Supplies the DetailsBottomMenuNavigator returned by the module's provideTripsNavigationHandler,
 * which takes no dependencies. Each get() calls the module afresh through the static proxy, and a
 * null result throws NullPointerException.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.trips.navigation.DetailsBottomMenuNavigator;

public final class ProvideTripsNavigationControllerFactory implements Factory<DetailsBottomMenuNavigator> {
    private final TripsModule module;

    public ProvideTripsNavigationControllerFactory(TripsModule tripsModule) {
        this.module = tripsModule;
    }

    public static ProvideTripsNavigationControllerFactory create(TripsModule tripsModule) {
        return new ProvideTripsNavigationControllerFactory(tripsModule);
    }

    public static DetailsBottomMenuNavigator proxyProvideTripsNavigationHandler(TripsModule instance) {
        DetailsBottomMenuNavigator navigator = instance.provideTripsNavigationHandler();
        // The only failure this path can raise itself is this null check, since there are no
        // providers to resolve.
        Preconditions.checkNotNullFromProvides(navigator);
        return navigator;
    }

    @Override
    public DetailsBottomMenuNavigator get() {
        return proxyProvideTripsNavigationHandler(this.module);
    }
}
