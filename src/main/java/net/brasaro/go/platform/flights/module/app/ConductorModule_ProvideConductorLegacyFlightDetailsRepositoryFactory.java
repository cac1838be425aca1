/*
 * Supplies a ConductorLegacyFlightDetailsRepository to Dagger by delegating to ConductorModule.
 * The constructor or create stores the module and four providers. Each get resolves the
 * configuration, session id repository, DTO mapper and gateway providers, then hands the values to
 * the static helper. That helper calls the module and rejects a null result. Nothing is cached in
 * this class, so every get reaches the module method again.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.RetrofitConductorGateway;
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants;
import net.brasaro.flights.networking.conductor.repository.flightdetails.ConductorLegacyFlightDetailsRepository;
import net.brasaro.flights.networking.conductor.repository.flightdetails.mapper.MapConductorDtoToBookingResult;
import net.brasaro.flights.networking.conductor.repository.session.TimedCacheSessionIdRepository;

public final class ConductorModule_ProvideConductorLegacyFlightDetailsRepositoryFactory implements Factory<ConductorLegacyFlightDetailsRepository> {
    private final ConductorModule module;
    private final Provider<FlightsConstants> configProvider;
    private final Provider<TimedCacheSessionIdRepository> sessionIdRepositoryProvider;
    private final Provider<MapConductorDtoToBookingResult> mapDtoProvider;
    private final Provider<RetrofitConductorGateway> conductorGatewayProvider;

    public ConductorModule_ProvideConductorLegacyFlightDetailsRepositoryFactory(ConductorModule module, Provider<FlightsConstants> configProvider, Provider<TimedCacheSessionIdRepository> sessionIdRepositoryProvider, Provider<MapConductorDtoToBookingResult> mapDtoProvider, Provider<RetrofitConductorGateway> conductorGatewayProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.sessionIdRepositoryProvider = sessionIdRepositoryProvider;
        this.mapDtoProvider = mapDtoProvider;
        this.conductorGatewayProvider = conductorGatewayProvider;
    }

    @Override
    public ConductorLegacyFlightDetailsRepository get() {
        // The providers are resolved left to right in the module method's parameter order, with
        // configuration first. Whether each call yields a fresh or a shared instance depends on
        // how those providers are bound, not on this factory.
        return provideConductorLegacyFlightDetailsRepository(module, configProvider.get(), sessionIdRepositoryProvider.get(), mapDtoProvider.get(), conductorGatewayProvider.get());
    }

    /**
     * Static alternative to the constructor that does no checks. A null module only fails later,
     * with a NullPointerException, when get invokes the module method on it.
     */
    public static ConductorModule_ProvideConductorLegacyFlightDetailsRepositoryFactory create(ConductorModule module, Provider<FlightsConstants> configProvider, Provider<TimedCacheSessionIdRepository> sessionIdRepositoryProvider, Provider<MapConductorDtoToBookingResult> mapDtoProvider, Provider<RetrofitConductorGateway> conductorGatewayProvider) {
        return new ConductorModule_ProvideConductorLegacyFlightDetailsRepositoryFactory(module, configProvider, sessionIdRepositoryProvider, mapDtoProvider, conductorGatewayProvider);
    }

    public static ConductorLegacyFlightDetailsRepository provideConductorLegacyFlightDetailsRepository(ConductorModule instance, FlightsConstants config, TimedCacheSessionIdRepository sessionIdRepository, MapConductorDtoToBookingResult mapDto, RetrofitConductorGateway conductorGateway) {
        // Callers that already hold the four values can call this directly and skip the providers.
        // A null return from the module becomes a NullPointerException with this message, so it
        // never reaches the caller.
        return Preconditions.checkNotNull(instance.provideConductorLegacyFlightDetailsRepository(config, sessionIdRepository, mapDto, conductorGateway), "Cannot return null from a non-@Nullable @Provides method");
    }
}
