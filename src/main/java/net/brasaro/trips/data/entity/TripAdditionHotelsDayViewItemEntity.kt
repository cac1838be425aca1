/*
 * Converts a HOTELS_DAYVIEW dialog item into its domain model. Unlike the flights item, its
 * navigation parameters may be missing. In that case the model gets a default-constructed
 * parameter object, so the model is never built with null parameters.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonTypeName

import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.trips.domain.TripAdditionHotelsDayViewItem

@JsonTypeName("HOTELS_DAYVIEW")
class TripAdditionHotelsDayViewItemEntity(
    override val title: String,
    private val navigation_parameters: HotelNavigationParametersEntity?
) : TripAdditionItemBaseEntity() {

    override fun toModel(): TripAdditionHotelsDayViewItem {
        // Falls back to default navigation parameters when none are provided
        val param = navigation_parameters?.toModel() ?: HotelsDayViewNavigationParam()
        return TripAdditionHotelsDayViewItem(title, param)
    }
}
