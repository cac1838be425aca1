/*
 * Response to deleting a saved flight, holding a title passed straight into the model.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep

import net.brasaro.trips.savedflights.DeleteSavedFlightResponse

@Keep
data class DeleteSavedFlightResponseEntity(
        val title: String
) : BaseEntity<DeleteSavedFlightResponse> {

    override fun toModel() = DeleteSavedFlightResponse(title)
}
