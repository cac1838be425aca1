/*
 * Turns a trip's list of domain items into FlexibleAdapter items, one per non-null entry and in
 * the input order. createAdapterItems hands the call to mapTravelItems together with the string
 * resources and date formatter held by the instance. Booking items receive those two helpers,
 * cross-sell items receive the trip id, and saved items and insurance are wrapped in their view
 * models first. A null list gives an empty result, and an entry of an unmapped type throws.
 */
package net.brasaro.trips.presentation.util

import eu.davidea.flexibleadapter.items.IFlexible

import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.trips.domain.CarHireCrossSellWidget
import net.brasaro.trips.domain.FlightBooking
import net.brasaro.trips.domain.HotelsCrossSellWidget
import net.brasaro.trips.domain.SavedFlight
import net.brasaro.trips.domain.SavedHotel
import net.brasaro.trips.domain.TravelInsuranceWidget
import net.brasaro.trips.domain.TripDetailHotelBooking
import net.brasaro.trips.domain.TripItem
import net.brasaro.trips.presentation.tripdetail.CarHireCrossSellAdapterItem
import net.brasaro.trips.presentation.tripdetail.FlightBookingAdapterItem
import net.brasaro.trips.presentation.tripdetail.HotelBookingAdapterItem
import net.brasaro.trips.presentation.tripdetail.SavedFlightAdapterItem
import net.brasaro.trips.presentation.tripdetail.SavedHotelAdapterItem
import net.brasaro.trips.presentation.viewmodel.TravelInsuranceAdapterItem
import net.brasaro.trips.presentation.viewmodel.TravelInsuranceViewModel
import net.brasaro.trips.presentation.viewmodel.carhire.CarHireCrossSellViewModel
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.HotelCrossSellV2AdapterItem
import net.brasaro.trips.presentation.viewmodel.itinerary.SavedFlightViewModel
import net.brasaro.trips.presentation.viewmodel.hotel.SavedHotelViewModel

class TripItemMapper(private val stringResources: StringResources, private val dateTimeFormatter: DateTimeFormatter) {

    fun createAdapterItems(tripId: String, items: List<TripItem?>?): List<IFlexible<*>> {
        return mapTravelItems(tripId, items, stringResources, dateTimeFormatter)
    }

    /**
     * The resource parameters shadow the constructor fields of the same names; createAdapterItems
     * passes those fields in.
     */
    private fun mapTravelItems(tripId: String, travelItems: List<TripItem?>?, stringResources: StringResources, dateTimeFormatter: DateTimeFormatter): List<IFlexible<*>> {
        if (travelItems == null) {
            return listOf()
        }

        val mappedTravelItems = mutableListOf<IFlexible<*>>()
        // Branches are tried top to bottom and the first matching type wins. For example,
        // [SavedFlight, null, SavedHotel] yields a SavedFlightAdapterItem followed by a
        // SavedHotelAdapterItem. An unmatched type throws IllegalArgumentException out of the
        // whole call, so no partial list is returned.
        travelItems.forEach { travelItem ->
            val mappedItem = when (travelItem) {
                // Null entries are skipped
                null -> null
                is HotelsCrossSellWidget -> HotelCrossSellV2AdapterItem(tripId, travelItem)
                is SavedFlight -> SavedFlightAdapterItem(SavedFlightViewModel(travelItem))
                is FlightBooking -> FlightBookingAdapterItem(travelItem, dateTimeFormatter, stringResources)
                is TripDetailHotelBooking -> HotelBookingAdapterItem(travelItem, dateTimeFormatter, stringResources)
                is SavedHotel -> SavedHotelAdapterItem(SavedHotelViewModel(travelItem))
                is TravelInsuranceWidget -> TravelInsuranceAdapterItem(TravelInsuranceViewModel(travelItem))
                is CarHireCrossSellWidget -> CarHireCrossSellAdapterItem(CarHireCrossSellViewModel(tripId, travelItem))
                else -> throw IllegalArgumentException("Mapping of $travelItem is not implemented")
            }
            // This check is needed because the null branch yields null rather than an item.
            if (mappedItem != null) {
                mappedTravelItems.add(mappedItem)
            }
        }

        return mappedTravelItems
    }
}
