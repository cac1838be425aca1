/*
 * Lets through only BookingTripKey updates, and RefreshSavedHotelsUseCase uses it to drop every
 * other trip key.
 */
package net.brasaro.trips.domain.usecase

import io.reactivex.functions.Predicate
import net.brasaro.trips.domain.TripDetailKey

object TripUpdateFilter : Predicate<TripDetailKey> {
    override fun test(it: TripDetailKey) = it is TripDetailKey.BookingTripKey
}
