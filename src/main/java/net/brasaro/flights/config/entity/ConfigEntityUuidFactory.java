/*
 * Builds a SessionToken from a UUIDGenerator. get() resolves the generator through the injected
 * Provider, and newInstance passes it to the SessionToken constructor.
 */
package net.brasaro.flights.config.entity;

import javax.inject.Provider;

import net.brasaro.shell.util.string.UUIDGenerator;

public final class ConfigEntityUuidFactory implements dagger.internal.Factory<SessionToken> {
    private final Provider<UUIDGenerator> provider;

    public ConfigEntityUuidFactory(Provider<UUIDGenerator> provider) {
        this.provider = provider;
    }

    public static ConfigEntityUuidFactory create(Provider<UUIDGenerator> uUUIDGeneratorProvider) {
        return new ConfigEntityUuidFactory(uUUIDGeneratorProvider);
    }

    public static SessionToken newInstance(UUIDGenerator uUIDGenerator) {
        return new SessionToken(uUIDGenerator);
    }

    @Override
    public SessionToken get() {
        // Every call constructs a new SessionToken, and this factory caches none of them.
        return newInstance(provider.get());
    }
}
