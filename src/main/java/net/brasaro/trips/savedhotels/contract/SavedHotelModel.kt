/*
 * Holds a saved hotel's identifier and its stay dates as strings.
 */
package net.brasaro.trips.savedhotels.contract

import androidx.annotation.Keep

@Keep
class SavedHotelModel(
    val startDate: String,
    val endDate: String,
    val hotelId: String
)
