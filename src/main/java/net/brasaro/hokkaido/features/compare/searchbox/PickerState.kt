/*
 * Describes which picker is open, for which search parameters and which leg. Each open state fixes
 * its Picker through the base constructor, and Closed carries neither a picker nor parameters.
 */
package net.brasaro.hokkaido.features.compare.searchbox

import net.brasaro.hokkaido.contract.features.searchcontrols.Picker
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * legIndex defaults to 0 here, so the travellers and cabin-class states, which pass none, always
 * report leg 0.
 */
sealed class PickerState(
    val picker: Picker?,
    open val searchParams: SearchParams?,
    open val legIndex: Int = 0
) {
    /**
     * Origin is the only open state that requires a leg index; the destination and date states
     * default to leg 0.
     */
    data class OriginSelectionOpened(
        override val searchParams: SearchParams,
        override val legIndex: Int
    ) : PickerState(Picker.ORIGIN, searchParams, legIndex)

    data class DestinationSelectionOpened(
        override val searchParams: SearchParams,
        override val legIndex: Int = 0
    ) : PickerState(Picker.DESTINATION, searchParams, legIndex)

    data class TravellersSelectionOpened(
        override val searchParams: SearchParams
    ) : PickerState(Picker.TRAVELLERS, searchParams)

    data class DateSelectionOpened(
        override val searchParams: SearchParams,
        override val legIndex: Int = 0
    ) : PickerState(Picker.CALENDAR, searchParams, legIndex)

    data class CabinClassSelectionOpened(
        override val searchParams: SearchParams
    ) : PickerState(Picker.CABIN_CLASS, searchParams)

    /**
     * Reading picker or searchParams on Closed yields null, so callers must handle both.
     */
    object Closed : PickerState(picker = null, searchParams = null)
}
