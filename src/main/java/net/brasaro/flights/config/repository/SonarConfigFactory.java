/*
 * Builds FlightsConfigRepository objects from a SonarServiceClient, a SonarResponseMapper, a
 * SonarRequestMapper and a SessionHolder. As AgentSourceFactory shows, SonarResponseMapper wraps
 * an ItineraryMapper, which in turn takes leg, pricing-option, safety and flex mappers plus the
 * ACG configuration repository. The providers are held unread until get.
 */
package net.brasaro.flights.config.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.flights.session.SessionHolder;
import net.brasaro.flights.config.data.network.SonarServiceClient;
import net.brasaro.flights.config.mapper.SonarRequestMapper;
import net.brasaro.flights.config.mapper.SonarResponseMapper;

public final class SonarConfigFactory implements Factory<FlightsConfigRepository> {
    private final Provider<SonarServiceClient> clientProvider;
    private final Provider<SonarResponseMapper> agentConfigProvider;
    private final Provider<SonarRequestMapper> settingsStoreProvider;
    private final Provider<SessionHolder> trackerProvider;

    public SonarConfigFactory(Provider<SonarServiceClient> clientProvider, Provider<SonarResponseMapper> agentConfigProvider, Provider<SonarRequestMapper> settingsStoreProvider, Provider<SessionHolder> trackerProvider) {
        this.clientProvider = clientProvider;
        this.agentConfigProvider = agentConfigProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public FlightsConfigRepository get() {
        // Reads the client, response mapper, request mapper and session holder in that order and
        // constructs a new repository on each call; the field named trackerProvider supplies the
        // SessionHolder.
        return newInstance(this.clientProvider.get(), this.agentConfigProvider.get(), this.settingsStoreProvider.get(), this.trackerProvider.get());
    }

    public static SonarConfigFactory create(Provider<SonarServiceClient> clientProvider, Provider<SonarResponseMapper> agentConfigProvider, Provider<SonarRequestMapper> settingsStoreProvider, Provider<SessionHolder> trackerProvider) {
        return new SonarConfigFactory(clientProvider, agentConfigProvider, settingsStoreProvider, trackerProvider);
    }

    public static FlightsConfigRepository newInstance(SonarServiceClient client, SonarResponseMapper agentConfigMapper, SonarRequestMapper settingsStoreMapper, SessionHolder sessionHolder) {
        return new FlightsConfigRepository(client, agentConfigMapper, settingsStoreMapper, sessionHolder);
    }
}
