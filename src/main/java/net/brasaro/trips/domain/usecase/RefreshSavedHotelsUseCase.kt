/*
 * Keeps saved hotels in step with trip changes: it listens to the repository's trip update stream,
 * keeps only the keys TripUpdateFilter accepts, and starts a hotel refresh for each one.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.Observable
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.domain.repository.TripsRepository
import net.brasaro.trips.saved.hotels.SavedHotelsRepository

class RefreshSavedHotelsUseCase(
        private val tripsRepository: TripsRepository,
        private val schedulersProvider: SchedulerProvider,
        private val savedHotelsRepository: SavedHotelsRepository
) {

    fun refreshSavedHotelsOnTripUpdate(): Observable<Boolean> {

        // Refreshes the saved hotels on every matching trip update

        return tripsRepository.observeTripUpdates()
                .observeOn(schedulersProvider.ioScheduler)
                .filter(TripUpdateFilter)
                .flatMapSingle { savedHotelsRepository.refreshSavedHotels(true) }
                .subscribeOn(schedulersProvider.ioScheduler)

    }
}
