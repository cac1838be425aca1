/*
 * Exposes the TripsRepositoryImpl built by TripsDataSourceFactory under the TripsRepository
 * interface. The module method provideTripsRepositoryBinding is called, but the implementation
 * object itself is what comes back. TripsSyncerFactory exposes the same input as a
 * SavedFlightsRepository.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.trips.domain.repository.TripsRepository;
import net.brasaro.trips.domain.repository.TripsRepository.TripsRepositoryImpl;

public final class TripsRepositoryFactory implements Factory<TripsRepository> {
    private final TripsModule module;
    private final Provider<TripsRepositoryImpl> tripsDataSource;

    public TripsRepositoryFactory(TripsModule module, Provider<TripsRepositoryImpl> tripsDataSource) {
        this.module = module;
        this.tripsDataSource = tripsDataSource;
    }

    public static TripsRepositoryFactory create(TripsModule module, Provider<TripsRepositoryImpl> tripsDataSource) {
        return new TripsRepositoryFactory(module, tripsDataSource);
    }

    public static TripsRepository provideTripsRepository(TripsModule instance, TripsRepositoryImpl tripsDataSource) {
        // The argument itself is the bound instance.
        instance.provideTripsRepositoryBinding(tripsDataSource);
        // Null check on the incoming implementation.
        dagger.internal.Preconditions.checkNotNullFromProvides(tripsDataSource);
        return (TripsRepository) tripsDataSource;
    }

    @Override
    public TripsRepository get() {
        // Provider read on every call.
        return provideTripsRepository(module, tripsDataSource.get());
    }
}
