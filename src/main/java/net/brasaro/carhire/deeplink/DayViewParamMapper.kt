package net.brasaro.carhire.deeplink

import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam

/**
 * Maps a search config to day-view navigation params. instantSearch is fixed per mapper instance
 * and is copied into every param it builds.
 */
class DayViewParamMapper(private val instantSearch: Boolean) : Transformer<CarHireSearchFormData, CarHireDayViewNavigationParam> {

    override fun transform(value: CarHireSearchFormData): CarHireDayViewNavigationParam {
        return CarHireDayViewNavigationParam(
            value.pickUpPlace?.id,
            value.pickUpPlace?.name,
            value.pickUpPlace?.airport ?: false,
            value.pickUpDate,
            value.dropOffDate,
            value.isDriverAgeOverTwentyFive,
            value.dropOffPlace?.id
                ?: value.pickUpPlace?.id, // Falls back to the pick-up place when no drop-off place is set
            value.dropOffPlace?.name
                ?: value.pickUpPlace?.name, // Falls back to the pick-up place when no drop-off place is set
            value.dropOffPlace?.airport ?: value.pickUpPlace?.airport
                ?: false,
            !value.isSingleLocation,
            instantSearch
        )
    }
}
