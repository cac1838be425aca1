/*
 * get() resolves the SessionHolder provider before the repository provider and passes both
 * straight to the DalneVanBlacklistInteractor constructor, with no null check, unlike the
 * module-backed factories.
 */
package app.dalnevan.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.flights.session.SessionHolder;

/**
 * Each get() builds a new DalneVanBlacklistInteractor. When the repository provider is
 * ConfigFactory, every interactor also receives its own new repository.
 */
public final class RemoteConfigFactory implements Factory<DalneVanBlacklistInteractor> {
    private final Provider<SessionHolder> sessionHolder;
    private final Provider<DalneVanExcludedSessionIdRepository> sessionIdRepository;

    public RemoteConfigFactory(Provider<SessionHolder> provider, Provider<DalneVanExcludedSessionIdRepository> provider2) {
        this.sessionHolder = provider;
        this.sessionIdRepository = provider2;
    }

    public static RemoteConfigFactory create(Provider<SessionHolder> provider, Provider<DalneVanExcludedSessionIdRepository> provider2) {
        return new RemoteConfigFactory(provider, provider2);
    }

    /**
     * Callers that already hold a SessionHolder and a repository can build the interactor through
     * this static method and skip the providers. The argument order is holder, then repository.
     */
    public static DalneVanBlacklistInteractor provideRemoteConfig(SessionHolder sessionHolder2, DalneVanExcludedSessionIdRepository dalneVanExcludedSessionIdRepository) {
        return new DalneVanBlacklistInteractor(sessionHolder2, dalneVanExcludedSessionIdRepository);
    }

    @Override // javax.inject.Provider
    public DalneVanBlacklistInteractor get() {
        return provideRemoteConfig(this.sessionHolder.get(), this.sessionIdRepository.get());
    }
}
