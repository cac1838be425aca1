/*
 * Holds a name, a code and a trips-domain Place as one value.
 */
package net.brasaro.app.domain.mytravel

import net.brasaro.trips.domain.Place

data class Airport(
    val name: String,
    val code: String,
    val place: Place
)
