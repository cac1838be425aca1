/*
 * Exposes the TripsRepositoryImpl built by TripsDataSourceFactory under the SavedFlightsRepository
 * type. This lets one implementation object also serve as the TripsRepository that
 * TripsRepositoryFactory hands out. provideSavedFlightsRepository is invoked, but its result is
 * discarded.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.trips.domain.repository.SavedFlightsRepository;
import net.brasaro.trips.domain.repository.TripsRepository.TripsRepositoryImpl;

public final class TripsSyncerFactory implements Factory<SavedFlightsRepository> {
    private final TripsModule module;
    private final Provider<TripsRepositoryImpl> tripsDataSource;

    public TripsSyncerFactory(TripsModule module, Provider<TripsRepositoryImpl> tripsDataSource) {
        this.module = module;
        this.tripsDataSource = tripsDataSource;
    }

    public static TripsSyncerFactory create(TripsModule module, Provider<TripsRepositoryImpl> tripsDataSource) {
        return new TripsSyncerFactory(module, tripsDataSource);
    }

    public static SavedFlightsRepository provideTripsSyncer(TripsModule instance, TripsRepositoryImpl tripsDataSource) {
        // The argument itself is the bound instance.
        instance.provideSavedFlightsRepository(tripsDataSource);
        // Null check on the incoming implementation.
        dagger.internal.Preconditions.checkNotNullFromProvides(tripsDataSource);
        return (SavedFlightsRepository) tripsDataSource;
    }

    @Override
    public SavedFlightsRepository get() {
        // Reads the provider afresh on each call.
        return provideTripsSyncer(module, tripsDataSource.get());
    }
}
