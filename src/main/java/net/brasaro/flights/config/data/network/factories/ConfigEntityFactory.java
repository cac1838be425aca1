/*
 * Builds a SessionIdHeaderProvider around a SessionToken. get() resolves the token through the
 * injected Provider, and newInstance wraps it.
 */
package net.brasaro.flights.config.data.network.factories;

import javax.inject.Provider;

import net.brasaro.flights.config.entity.SessionToken;

public final class ConfigEntityFactory implements dagger.internal.Factory<SessionIdHeaderProvider> {
    private final Provider<SessionToken> provider;

    public ConfigEntityFactory(Provider<SessionToken> provider) {
        this.provider = provider;
    }

    public static ConfigEntityFactory create(Provider<SessionToken> sessionTokenProvider) {
        return new ConfigEntityFactory(sessionTokenProvider);
    }

    public static SessionIdHeaderProvider newInstance(SessionToken sessionToken) {
        return new SessionIdHeaderProvider(sessionToken);
    }

    @Override
    public SessionIdHeaderProvider get() {
        // Whether successive header providers share one SessionToken depends on how the injected
        // Provider is bound, because this class keeps no token of its own.
        return newInstance(provider.get());
    }
}
