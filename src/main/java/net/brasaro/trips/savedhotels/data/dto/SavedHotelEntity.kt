/*
 * Holds a saved hotel's id and stay dates and converts them into the contract's SavedHotelModel.
 */
package net.brasaro.trips.savedhotels.data.dto

import androidx.annotation.Keep

import net.brasaro.trips.savedhotels.contract.SavedHotelModel

@Keep
data class SavedHotelEntity(
    val hotel_id: String,
    val start_date: String,
    val end_date: String
) {
    fun toModel(): SavedHotelModel {
        // Arguments are positional and all Strings, so the id goes last.
        return SavedHotelModel(
            start_date,
            end_date,
            hotel_id
        )
    }
}
