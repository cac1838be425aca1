/*
 * Origin and destination places for flights day view indexing, both nullable.
 */
package net.brasaro.go.util.appindexing

import androidx.annotation.Keep

import net.brasaro.go.sdk.flightssdk.model.Place

@Keep
data class FlightsDayviewAppIndexingParams(
    val origin: Place?,
    val destination: Place?
)
