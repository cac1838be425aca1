/*
 * Assembles a RetrofitConductorGateway from five collaborators: the ConductorService, a mapper
 * that turns flight parameters into a find-flights request DTO, and three header builders for view
 * id, auth and client info. The constructor and create only store the providers, and nothing is
 * resolved until get() runs. get() then pulls one value from each provider and passes them to
 * newInstance in the gateway constructor's parameter order. newInstance also lets callers build a
 * gateway from ready objects without any providers.
 */
package net.brasaro.flights.networking.conductor;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.headers.clientinfo.ClientInfoHeader;
import net.brasaro.flights.networking.conductor.headers.viewid.ViewIdHeader;
import net.brasaro.flights.networking.conductor.headers.auth.BuildAuthHeader;
import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsParametersToFindFlightsConductorRequestDto;

public final class RetrofitConductorGatewayFactory implements Factory<RetrofitConductorGateway> {
    private final Provider<ConductorService> serviceProvider;
    private final Provider<MapFlightsParametersToFindFlightsConductorRequestDto> dtoProvider;
    private final Provider<ViewIdHeader> viewIdProvider;
    private final Provider<BuildAuthHeader> authHeaderProvider;
    private final Provider<ClientInfoHeader> clientInfoProvider;

    public RetrofitConductorGatewayFactory(Provider<ConductorService> serviceProvider, Provider<MapFlightsParametersToFindFlightsConductorRequestDto> dtoProvider, Provider<ViewIdHeader> viewIdProvider, Provider<BuildAuthHeader> authHeaderProvider, Provider<ClientInfoHeader> clientInfoProvider) {
        this.serviceProvider = serviceProvider;
        this.dtoProvider = dtoProvider;
        this.viewIdProvider = viewIdProvider;
        this.authHeaderProvider = authHeaderProvider;
        this.clientInfoProvider = clientInfoProvider;
    }

    public static RetrofitConductorGatewayFactory create(Provider<ConductorService> serviceProvider, Provider<MapFlightsParametersToFindFlightsConductorRequestDto> dtoProvider, Provider<ViewIdHeader> viewIdProvider, Provider<BuildAuthHeader> authHeaderProvider, Provider<ClientInfoHeader> clientInfoProvider) {
        return new RetrofitConductorGatewayFactory(serviceProvider, dtoProvider, viewIdProvider, authHeaderProvider, clientInfoProvider);
    }

    public static RetrofitConductorGateway newInstance(ConductorService service, MapFlightsParametersToFindFlightsConductorRequestDto dto, ViewIdHeader viewIdHeader, BuildAuthHeader authHeader, ClientInfoHeader clientInfoHeader) {
        return new RetrofitConductorGateway(service, dto, viewIdHeader, authHeader, clientInfoHeader);
    }

    @Override
    public RetrofitConductorGateway get() {
        // The five get() calls are evaluated left to right, so the service is resolved first and
        // the client info header last. Each call returns a new gateway.
        return newInstance(serviceProvider.get(), dtoProvider.get(), viewIdProvider.get(), authHeaderProvider.get(), clientInfoProvider.get());
    }
}
