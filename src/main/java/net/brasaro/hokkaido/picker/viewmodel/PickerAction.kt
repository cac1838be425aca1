/*
 * Names the picker screen to open, and each variant carries the navigation parameter that screen
 * needs. PickerActionMapper produces exactly one variant for each Picker value. Because the class
 * is sealed, a when over a PickerAction can cover all five variants without an else branch.
 */
package net.brasaro.hokkaido.picker.viewmodel

import net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorNavigationParam
import net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionNavigationParam
import net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam
import net.brasaro.tripplanning.entity.navigation.MultiTabDateSelectionNavigationParam
import net.brasaro.tripplanning.entity.navigation.OriginSelectionNavigationParam

sealed class PickerAction {
    data class OriginPicker(val originSelectionParams: OriginSelectionNavigationParam) : PickerAction()

    data class DestinationPicker(val destinationSelectionParams: DestinationSelectionNavigationParam) : PickerAction()

    data class CalendarPicker(val dateSelectionNavigationParam: MultiTabDateSelectionNavigationParam) : PickerAction()

    data class TravelerPicker(val travellerSelectionNavigationParam: TravellerSelectionNavigationParam) : PickerAction()

    data class CabinClassPicker(val cabinClassNavigationParam: CabinClassSelectorNavigationParam) : PickerAction()
}
