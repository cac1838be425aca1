/*
 * Binds an AppStartSavedFlightsRefresh under the StartupTask type as a Dagger Factory. get()
 * resolves the refresh provider and passes the instance to the static proxy. The proxy shows it to
 * the module's provideAppStartGateway, rejects null and returns that same object cast to
 * StartupTask.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.gateway.StartupTask;
import net.brasaro.trips.savedflights.gateway.AppStartSavedFlightsRefresh;

public final class ProvideSavedFlightsTrackerFactory implements Factory<StartupTask> {
    private final TripsModule module;
    private final Provider<AppStartSavedFlightsRefresh> savedFlightsTrackerSourceProvider;

    public ProvideSavedFlightsTrackerFactory(TripsModule tripsModule, Provider<AppStartSavedFlightsRefresh> provider) {
        this.module = tripsModule;
        this.savedFlightsTrackerSourceProvider = provider;
    }

    public static StartupTask proxyProvideAppStartGateway(TripsModule instance, AppStartSavedFlightsRefresh appStartSavedFlightsRefresh) {
        // Hands the instance to the module and returns it as the bound type.
        instance.provideAppStartGateway(appStartSavedFlightsRefresh);
        // The check comes after the module call, so a null refresh instance reaches
        // provideAppStartGateway before NullPointerException is thrown.
        Preconditions.checkNotNullFromProvides(appStartSavedFlightsRefresh);
        // The StartupTask handed out is the provider's object, so its lifetime follows that
        // provider.
        return (StartupTask) appStartSavedFlightsRefresh;
    }

    @Override
    public StartupTask get() {
        return proxyProvideAppStartGateway(this.module, this.savedFlightsTrackerSourceProvider.get());
    }
}
