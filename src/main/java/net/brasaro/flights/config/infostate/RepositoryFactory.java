/*
 * Builds an InfoStateReducer for Dagger around an ACGConfigurationRepository that it reads from a
 * Provider only when get() is called.
 */
package net.brasaro.flights.config.infostate;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class RepositoryFactory implements Factory<InfoStateReducer> {
    private final Provider<ACGConfigurationRepository> repository;

    public RepositoryFactory(final Provider<ACGConfigurationRepository> repository) {
        this.repository = repository;
    }

    public static RepositoryFactory create(final Provider<ACGConfigurationRepository> provider) {
        return new RepositoryFactory(provider);
    }

    public static InfoStateReducer newInstance(ACGConfigurationRepository repository) {
        return new InfoStateReducer(repository);
    }

    @Override
    public InfoStateReducer get() {
        // Every call constructs a new InfoStateReducer around whatever repository the provider
        // returns at that moment.
        return newInstance(repository.get());
    }
}
