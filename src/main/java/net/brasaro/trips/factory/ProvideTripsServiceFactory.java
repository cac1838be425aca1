/*
 * Binds a TripsRepositoryImpl under the saved.hotels SavedHotelsRepository type as a Dagger
 * Factory. get() resolves the repository and a SchedulerProvider and passes both to the static
 * proxy. The proxy calls the module's provideSyncedTripsRepository with them, checks the
 * repository for null and returns that same repository cast to SavedHotelsRepository.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.trips.domain.repository.TripsRepository.TripsRepositoryImpl;
import net.brasaro.trips.saved.hotels.SavedHotelsRepository;

public final class ProvideTripsServiceFactory implements Factory<SavedHotelsRepository> {
    private final TripsModule module;
    private final Provider<TripsRepositoryImpl> domainServiceProvider;
    /**
     * The SchedulerProvider goes only to the module call; it has no effect on which object is
     * returned.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    public ProvideTripsServiceFactory(TripsModule tripsModule, Provider<TripsRepositoryImpl> provider, Provider<SchedulerProvider> provider2) {
        this.module = tripsModule;
        this.domainServiceProvider = provider;
        this.schedulerProvider = provider2;
    }

    public static ProvideTripsServiceFactory create(TripsModule tripsModule, Provider<TripsRepositoryImpl> provider, Provider<SchedulerProvider> provider2) {
        return new ProvideTripsServiceFactory(tripsModule, provider, provider2);
    }

    public static SavedHotelsRepository proxyProvideSyncedTripsRepository(TripsModule instance, TripsRepositoryImpl domainService, SchedulerProvider schedulerProvider) {
        // Hands the instance to the module and returns it as the bound type.
        instance.provideSyncedTripsRepository(domainService, schedulerProvider);
        // This checks the repository only, and only after the module call, so the module can see a
        // null repository or scheduler before anything throws.
        Preconditions.checkNotNullFromProvides(domainService);
        // Callers receive the provider's TripsRepositoryImpl itself, not any object the module
        // call produced.
        return (SavedHotelsRepository) domainService;
    }

    @Override
    public SavedHotelsRepository get() {
        return proxyProvideSyncedTripsRepository(this.module, this.domainServiceProvider.get(), this.schedulerProvider.get());
    }
}
