/*
 * Carries a single title string and converts it into the domain DeleteSavedFlightResponse through
 * toModel.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import androidx.annotation.Keep

import net.brasaro.app.domain.mytravel.DeleteSavedFlightResponse

/**
 * Keep stops code shrinkers from removing or renaming this class.
 */
@Keep
data class DeleteSavedFlightResponseEntity(
    val title: String
) : BaseEntity<DeleteSavedFlightResponse> {
    override fun toModel() =
        DeleteSavedFlightResponse(
            title
        )
}
