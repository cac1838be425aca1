/*
 * Pickup and dropoff place ids and names for car hire day view indexing, kept by @Keep.
 */
package net.brasaro.go.util.appindexing

import androidx.annotation.Keep

@Keep
data class CarHireDayviewAppIndexingParams(
    val pickupPlaceId: String?,
    val pickupPlaceName: String?,
    val dropoffPlaceId: String?,
    val dropoffPlaceName: String?
)
