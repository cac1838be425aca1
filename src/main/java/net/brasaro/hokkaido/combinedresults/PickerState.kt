/*
 * Describes which search picker is open and the search params it opened with; the view model opens
 * one only from Closed, and Closed itself carries no params and no picker.
 */
package net.brasaro.hokkaido.combinedresults

import net.brasaro.hokkaido.contract.features.searchcontrols.Picker
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * picker is null only for Closed; each opened state maps to one Picker constant, for example
 * DateSelectionOpened uses CALENDAR.
 */
sealed class PickerState(open val searchParams: SearchParams?, val picker: Picker?) {
    data class DestinationSelectionOpened(override val searchParams: SearchParams) : PickerState(searchParams, Picker.DESTINATION)

    data class OriginSelectionOpened(override val searchParams: SearchParams) : PickerState(searchParams, Picker.ORIGIN)

    data class DateSelectionOpened(override val searchParams: SearchParams) : PickerState(searchParams, Picker.CALENDAR)

    data class TravellersSelectionOpened(override val searchParams: SearchParams) : PickerState(searchParams, Picker.TRAVELLERS)

    data class CabinClassSelectionOpened(override val searchParams: SearchParams) : PickerState(searchParams, Picker.CABIN_CLASS)

    object Closed : PickerState(null, null)
}
