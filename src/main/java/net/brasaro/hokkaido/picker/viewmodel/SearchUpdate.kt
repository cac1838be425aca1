/*
 * Lists the changes a picker can report back to the search: new dates, traveller counts, origin,
 * destination or cabin class, plus the Reset and Dismiss signals, which carry no data.
 */
package net.brasaro.hokkaido.picker.viewmodel

import net.brasaro.shell.navigation.param.hokkaido.CabinClass2
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.PlaceSelection
import net.brasaro.tripplanning.entity.ProductType

sealed class SearchUpdate {
    /**
     * Unlike the other variants that carry data, this is not a data class, so two instances are
     * equal only if they are the same object.
     */
    class UpdateDates(val dateSelection: DateSelection, calendarType: ProductType) : SearchUpdate()

    data class UpdateTravellersCount(val adults: Int, val children: Int, val infants: Int) : SearchUpdate()

    data class UpdateOrigin(val placeSelection: PlaceSelection) : SearchUpdate()

    data class UpdateDestination(val placeSelection: PlaceSelection) : SearchUpdate()

    data class UpdateCabinClass(val cabinClass: CabinClass2) : SearchUpdate()

    object Reset : SearchUpdate()

    object Dismiss : SearchUpdate()
}
