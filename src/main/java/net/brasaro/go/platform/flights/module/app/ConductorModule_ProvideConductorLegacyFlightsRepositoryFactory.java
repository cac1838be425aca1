/*
 * Supplies a ConductorLegacyFlightsRepository to Dagger through ConductorModule, with the same
 * shape as the flight details factory. Each get resolves four providers and passes their values to
 * the static helper, which calls the module and turns a null result into a NullPointerException.
 * The parameter order here differs from the details factory: the DTO mapper comes first and the
 * constants come third. Nothing is cached, so every get calls the module again.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.RetrofitConductorGateway;
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants;
import net.brasaro.flights.networking.conductor.repository.flights.ConductorLegacyFlightsRepository;
import net.brasaro.flights.networking.conductor.repository.flights.mapper.MapConductorDtoToFlightResult;
import net.brasaro.flights.networking.conductor.repository.session.TimedCacheSessionIdRepository;

public final class ConductorModule_ProvideConductorLegacyFlightsRepositoryFactory implements Factory<ConductorLegacyFlightsRepository> {
    private final ConductorModule module;
    /**
     * This provider is resolved first in get. Keeping the four fields in this order in the
     * constructor, create and get is what lines their values up with the module method's
     * parameters.
     */
    private final Provider<MapConductorDtoToFlightResult> mapConductorDtoToFlightResultProvider;
    private final Provider<TimedCacheSessionIdRepository> sessionIdRepositoryProvider;
    private final Provider<FlightsConstants> flightsConstantsProvider;
    private final Provider<RetrofitConductorGateway> conductorGatewayProvider;

    public ConductorModule_ProvideConductorLegacyFlightsRepositoryFactory(ConductorModule module, Provider<MapConductorDtoToFlightResult> mapConductorDtoToFlightResultProvider, Provider<TimedCacheSessionIdRepository> sessionIdRepositoryProvider, Provider<FlightsConstants> flightsConstantsProvider, Provider<RetrofitConductorGateway> conductorGatewayProvider) {
        this.module = module;
        this.mapConductorDtoToFlightResultProvider = mapConductorDtoToFlightResultProvider;
        this.sessionIdRepositoryProvider = sessionIdRepositoryProvider;
        this.flightsConstantsProvider = flightsConstantsProvider;
        this.conductorGatewayProvider = conductorGatewayProvider;
    }

    @Override
    public ConductorLegacyFlightsRepository get() {
        // Each call resolves the mapper, session id repository, constants and gateway in that
        // order, so any work those providers do happens in the same sequence on every get.
        return provideConductorLegacyFlightsRepository(module, mapConductorDtoToFlightResultProvider.get(), sessionIdRepositoryProvider.get(), flightsConstantsProvider.get(), conductorGatewayProvider.get());
    }

    public static ConductorModule_ProvideConductorLegacyFlightsRepositoryFactory create(ConductorModule module, Provider<MapConductorDtoToFlightResult> mapConductorDtoToFlightResultProvider, Provider<TimedCacheSessionIdRepository> sessionIdRepositoryProvider, Provider<FlightsConstants> flightsConstantsProvider, Provider<RetrofitConductorGateway> conductorGatewayProvider) {
        // Static entry point that forwards the arguments unchanged to the constructor. It performs
        // no null checks on the module or the providers.
        return new ConductorModule_ProvideConductorLegacyFlightsRepositoryFactory(module, mapConductorDtoToFlightResultProvider, sessionIdRepositoryProvider, flightsConstantsProvider, conductorGatewayProvider);
    }

    public static ConductorLegacyFlightsRepository provideConductorLegacyFlightsRepository(ConductorModule instance, MapConductorDtoToFlightResult mapConductorDtoToFlightResult, TimedCacheSessionIdRepository sessionIdRepository, FlightsConstants constants, RetrofitConductorGateway conductorGateway) {
        // The module's return value is the only thing null-checked. The four arguments are
        // forwarded as given, so a null dependency is left for the module method to deal with.
        return Preconditions.checkNotNull(instance.provideConductorLegacyFlightsRepository(mapConductorDtoToFlightResult, sessionIdRepository, constants, conductorGateway), "Cannot return null from a non-@Nullable @Provides method");
    }
}
