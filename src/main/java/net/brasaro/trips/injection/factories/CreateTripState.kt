/*
 * The states trip creation moves through: Idle, then Loading, then Success with the trip or Error
 * with a string resource and its cause.
 */
package net.brasaro.trips.injection.factories

import androidx.annotation.StringRes
import net.brasaro.trips.domain.Trip

internal sealed class CreateTripState {
    object Idle : CreateTripState()

    object Loading : CreateTripState()

    class Success(
        val trip: Trip
    ) : CreateTripState()

    class Error(
        @StringRes
        val errorMessageId: Int,
        val throwable: Throwable
    ) : CreateTripState()
}
