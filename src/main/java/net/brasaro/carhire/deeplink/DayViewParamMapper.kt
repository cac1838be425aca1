package net.brasaro.carhire.deeplink

import net.brasaro.carhire.domain.model.CarHireSearchConfig
import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam

/**
 * Maps a search config to day-view navigation params. instantSearch is fixed per mapper instance
 * and is copied into every param it builds.
 */
class DayViewParamMapper(private val instantSearch: Boolean) : Transformer<CarHireSearchConfig, CarHireDayViewNavigationParam> {

    override fun transform(value: CarHireSearchConfig): CarHireDayViewNavigationParam {
        return CarHireDayViewNavigationParam(
            pickupPlaceId = value.pickUpPlace?.id,
            pickUpPlaceName = value.pickUpPlace?.name,
            isPickUpPlaceAirport = value.pickUpPlace?.isAirport ?: false,
            pickUpDate = value.pickUpDate,
            dropoffDate = value.dropOffDate,
            isDriverAgeOver25 = value.isDriverAgeOverTwentyFive,
            dropofPlaceId = value.dropOffPlace?.id
                ?: value.pickUpPlace?.id, // Falls back to the pick-up place when no drop-off place is set
            dropoffPlaceName = value.dropOffPlace?.name
                ?: value.pickUpPlace?.name, // Falls back to the pick-up place when no drop-off place is set
            isDropoffAirport = value.dropOffPlace?.isAirport ?: value.pickUpPlace?.isAirport
                ?: false,
            hasDifferentDropOffLocation = !value.isSingleLocation,
            instaSearch = instantSearch
        )
    }
}
