/*
 * Binds the LegacyFlightsRepository interface by asking ConductorModule to build it from a
 * ConductorLegacyFlightsRepository. Unlike the neighbouring factories, get does not resolve its
 * provider. It passes the Provider object itself, so the module method decides whether and when
 * the concrete repository is obtained.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.LegacyFlightsRepository;
import net.brasaro.flights.networking.conductor.repository.flights.ConductorLegacyFlightsRepository;

public final class ConductorModule_ProvideLegacyFlightsRepositoryFactory implements Factory<LegacyFlightsRepository> {
    private final ConductorModule module;
    private final Provider<ConductorLegacyFlightsRepository> conductorLegacyFlightsRepositoryProvider;

    public ConductorModule_ProvideLegacyFlightsRepositoryFactory(ConductorModule module, Provider<ConductorLegacyFlightsRepository> conductorLegacyFlightsRepositoryProvider) {
        this.module = module;
        this.conductorLegacyFlightsRepositoryProvider = conductorLegacyFlightsRepositoryProvider;
    }

    @Override
    public LegacyFlightsRepository get() {
        // No get is called on the provider here, so this call by itself builds nothing for the
        // concrete repository. Resolving it at this point would also mean changing the module
        // method's parameter type.
        return provideLegacyFlightsRepository(module, conductorLegacyFlightsRepositoryProvider);
    }

    public static ConductorModule_ProvideLegacyFlightsRepositoryFactory create(ConductorModule module, Provider<ConductorLegacyFlightsRepository> conductorLegacyFlightsRepositoryProvider) {
        return new ConductorModule_ProvideLegacyFlightsRepositoryFactory(module, conductorLegacyFlightsRepositoryProvider);
    }

    public static LegacyFlightsRepository provideLegacyFlightsRepository(ConductorModule instance, Provider<ConductorLegacyFlightsRepository> conductorLegacyFlightsRepository) {
        // Only the module's return value is checked for null. The provider argument is handed on
        // as received.
        return Preconditions.checkNotNull(instance.provideLegacyFlightsRepository(conductorLegacyFlightsRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
