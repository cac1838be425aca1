/*
 * Converts the trips view response into the domain TripsView, passing a missing dialog through as
 * null.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.TripsView

data class TripsViewEntity(
    val trip_addition_dialog: TripAdditionDialogEntity?
) : BaseEntity<TripsView> {
    override fun toModel(): TripsView {
        return TripsView(
            trip_addition_dialog?.toModel()
        )
    }
}
