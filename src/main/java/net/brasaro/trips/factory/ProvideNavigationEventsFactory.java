/*
 * Binds a TripsErrorHandler under the ErrorToastNavigator type as a Dagger Factory. get() resolves
 * the handler provider and passes the instance to the static proxy. The proxy calls the module's
 * provideTripsErrorLauncher with it, checks it for null and returns that same handler cast to
 * ErrorToastNavigator.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.trips.navigation.ErrorToastNavigator;
import net.brasaro.trips.navigation.TripsErrorHandler;

public final class ProvideNavigationEventsFactory implements Factory<ErrorToastNavigator> {
    private final TripsModule module;
    private final Provider<TripsErrorHandler> navigationFactoryProvider;

    public ProvideNavigationEventsFactory(TripsModule tripsModule, Provider<TripsErrorHandler> provider) {
        this.module = tripsModule;
        this.navigationFactoryProvider = provider;
    }

    public static ProvideNavigationEventsFactory create(TripsModule tripsModule, Provider<TripsErrorHandler> provider) {
        return new ProvideNavigationEventsFactory(tripsModule, provider);
    }

    public static ErrorToastNavigator proxyProvideTripsErrorLauncher(TripsModule instance, TripsErrorHandler tripsErrorHandler) {
        // Hands the instance to the module and returns it as the bound type.
        instance.provideTripsErrorLauncher(tripsErrorHandler);
        // The null check follows the module call, so the module can receive a null handler before
        // NullPointerException is thrown here.
        Preconditions.checkNotNullFromProvides(tripsErrorHandler);
        // Callers get the provider's handler object; the module's return value plays no part.
        return (ErrorToastNavigator) tripsErrorHandler;
    }

    @Override
    public ErrorToastNavigator get() {
        return proxyProvideTripsErrorLauncher(this.module, this.navigationFactoryProvider.get());
    }
}
