/*
 * Plain data holder of departure and arrival ids and names; @Keep protects it from code shrinking.
 */
package net.brasaro.go.util.appindexing

import androidx.annotation.Keep

@Keep
data class RailsDayviewAppIndexingParams(
    val departureId: String,
    val departureName: String,
    val arrivalId: String,
    val arrivalName: String
)
