/*
 * Turns the picker the user chose into a PickerAction, filling in its navigation parameter from
 * the current search. All inputs come from the constructor, and toPickerAction reads them without
 * changing them. Places, date selection and subtitle come from the TripTypeUpdater, keyed by the
 * search's trip type. Traveller counts and cabin class come straight from SearchParams. Every
 * picker opens in edit mode, and the controls context is translated into the matching LogContext.
 */
package net.brasaro.hokkaido.picker.viewmodel

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorNavigationParam
import net.brasaro.hokkaido.contract.features.searchcontrols.ControlsContext
import net.brasaro.hokkaido.contract.features.searchcontrols.Picker
import net.brasaro.hokkaido.contract.features.traveller.TravellerSelectionNavigationParam
import net.brasaro.hokkaido.di.factories.TripTypeUpdater
import net.brasaro.hokkaido.searchparams.childCount
import net.brasaro.hokkaido.searchparams.infantCount
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam
import net.brasaro.tripplanning.entity.navigation.HeaderType
import net.brasaro.tripplanning.entity.navigation.LogContext
import net.brasaro.tripplanning.entity.navigation.MultiTabDateSelectionNavigationParam
import net.brasaro.tripplanning.entity.navigation.OriginSelectionNavigationParam

class PickerActionMapper(
    private val picker: Picker,
    private val searchParams: SearchParams,
    private val controlsContext: ControlsContext,
    private val mappingOrchestrator: TripTypeUpdater
) {

    /**
     * There is no else branch, so this when must list every ControlsContext value. Any new value
     * needs a LogContext here before the code compiles.
     */
    private fun ControlsContext.toNavigationMode(): LogContext {
        return when (this) {
            ControlsContext.COMPARE -> LogContext.COMPARE_FLIGHTS
            ControlsContext.COMBINED_RESULTS -> LogContext.COMBINED_RESULTS
        }
    }

    /**
     * Each call builds a new action and parameter object, so calling it twice gives equal but
     * separate instances.
     */
    fun toPickerAction(): PickerAction {
        return when (picker) {
            // The destination picker gets the current origin and dates as context. The everywhere
            // item, the current-location option and the network-error skip button are all turned
            // off, and the input is focused as soon as the screen loads.
            Picker.DESTINATION ->
                PickerAction.DestinationPicker(DestinationSelectionNavigationParam(
                    mappingOrchestrator.getOriginPlace(searchParams.tripType),
                    mappingOrchestrator.getDateSelection(searchParams.tripType),
                    controlsContext.toNavigationMode(),
                    shouldShowNetworkErrorSkipButton = false,
                    isEverywhereListItemEnabled = false,
                    isCurrentLocationEnabled = false,
                    shouldFocusInputWhenLoaded = true,
                    headerType = HeaderType.EDIT_MODE))

            // Unlike the destination picker, the origin picker gets only the date selection and no
            // place.
            Picker.ORIGIN ->
                PickerAction.OriginPicker(OriginSelectionNavigationParam(
                    mappingOrchestrator.getDateSelection(searchParams.tripType),
                    controlsContext.toNavigationMode(),
                    isCountryAsOriginEnabled = false,
                    isCurrentLocationEnabled = false,
                    shouldFocusInputWhenLoaded = true,
                    headerType = HeaderType.EDIT_MODE))

            // The selection is read once and reused for both the preselected date and the range
            // flag, so the two always agree. For example, a DateSelection.MultiCity turns range
            // selection off, while any other selection turns it on.
            Picker.CALENDAR -> {
                val selection = mappingOrchestrator.getDateSelection(searchParams.tripType)
                PickerAction.CalendarPicker(
                    MultiTabDateSelectionNavigationParam(
                        mappingOrchestrator.getOriginPlace(searchParams.tripType),
                        mappingOrchestrator.getDestinationPlace(searchParams.tripType),
                        headerType = HeaderType.EDIT_MODE,
                        logContext = controlsContext.toNavigationMode(),
                        hotelsCtaTextOverride = R.string.key_hdb_done,
                        selectedDate = selection,
                        shouldSelectRange = selection !is DateSelection.MultiCity))
            }

            // Adults is read as a stored field, while children and infants are counted through the
            // childCount and infantCount extensions on SearchParams.
            Picker.TRAVELLERS -> PickerAction.TravelerPicker(
                TravellerSelectionNavigationParam(
                    adults = searchParams.adults,
                    children = searchParams.childCount(),
                    infants = searchParams.infantCount(),
                    subtitle = mappingOrchestrator.getSubtitle(searchParams.tripType)
            ))

            // Passes the current cabin class by position together with the trip-type subtitle.
            Picker.CABIN_CLASS -> PickerAction.CabinClassPicker(
                CabinClassSelectorNavigationParam(
                    searchParams.cabinClass,
                    mappingOrchestrator.getSubtitle(searchParams.tripType)
            ))
        }
    }
}
