/*
 * Pairs an optional email with a passenger list that defaults to empty.
 */
package net.brasaro.profile.contract

import androidx.annotation.Keep

@Keep
data class TravellersResult(
        val email: String?, //nullable
        val passengers: List<Passenger> = emptyList()
)
