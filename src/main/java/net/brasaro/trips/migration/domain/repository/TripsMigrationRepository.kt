package net.brasaro.trips.migration.domain.repository

import rx.Completable

/**
 * Moves a user's trips data; addFlightSegments adds the flight segments with the given ids to the
 * user's upcoming trips.
 */
interface TripsMigrationRepository {

    fun addFlightSegments(flightSegmentIds: Set<String>): Completable
}
