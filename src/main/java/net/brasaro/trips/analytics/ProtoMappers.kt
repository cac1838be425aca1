/*
 * Converts trips domain values into the schema enums and protobuf messages that analytics events
 * carry. Most mappers are exhaustive when expressions with no else branch, so adding a value to a
 * domain enum or sealed type stops compilation until it is mapped here. The cross-sell extensions
 * fill a fresh builder on each call and return the built message, with date-times passed through
 * ProtoDateTimeMapper.
 */
package net.brasaro.trips.analytics

import net.brasaro.schemas.Trips
import net.brasaro.schemas.TripsSavedItem
import net.brasaro.trips.domain.BottomMenuCategory
import net.brasaro.trips.domain.CarHireCrossSellWidget
import net.brasaro.trips.domain.HotelsCrossSellWidget
import net.brasaro.trips.domain.TripAdditionFlightsDayViewItem
import net.brasaro.trips.domain.TripAdditionHotelsDayViewItem
import net.brasaro.trips.domain.TripAdditionItem
import net.brasaro.trips.domain.TripAdditionNewTripItem
import net.brasaro.trips.domain.TripAdditionTripPlanningItem
import net.brasaro.trips.domain.TripDetailSectionType
import net.brasaro.trips.domain.TripsDetailsBottomMenuTarget
import net.brasaro.trips.domain.TripsScreen
import net.brasaro.trips.savedflights.analytics.ProtoDateTimeMapper

fun TripsScreen.toViewType() = mapViewType(this)

/**
 * Kept private and reached through the toViewType extension above; the home widget screen gets its
 * own view type instead of sharing TRIPS_HOME.
 */
private fun mapViewType(tripsScreen: TripsScreen) = when (tripsScreen) {
    TripsScreen.TRIPS_HOME -> Trips.ViewType.TRIPS_HOME
    TripsScreen.TRIP_DETAILS -> Trips.ViewType.TRIPS_DETAILS
    TripsScreen.TRIPS_HOME_WIDGET -> Trips.ViewType.TRIPS_HOME_WIDGET
}

/**
 * UNDEFINED maps to the schema's unset saved item type, so an unknown category is still sent
 * instead of failing.
 */
private fun mapSavedItemType(bottomMenuCategory: BottomMenuCategory) = when (bottomMenuCategory) {
    BottomMenuCategory.HOTEL -> TripsSavedItem.SavedItemType.HOTEL
    BottomMenuCategory.FLIGHT -> TripsSavedItem.SavedItemType.FLIGHT
    BottomMenuCategory.UNDEFINED -> TripsSavedItem.SavedItemType.UNSET_SAVE_ITEM_TYPE
}

fun BottomMenuCategory.toSavedItemType() = mapSavedItemType(this)

/**
 * UNDEFINED is sent as the unset view type; the other two targets each map to one fixed schema
 * view type.
 */
fun TripsDetailsBottomMenuTarget.toViewType() = when (this) {
    TripsDetailsBottomMenuTarget.UNDEFINED -> Trips.ViewType.UNSET_VIEW_TYPE
    TripsDetailsBottomMenuTarget.SEARCH_RESULTS -> Trips.ViewType.SEARCH_RESULTS
    TripsDetailsBottomMenuTarget.BOOKING_DETAILS -> Trips.ViewType.SEARCH_DETAILS
}

/**
 * Because this when is a returned expression with no else, it compiles only while every subtype of
 * TripAdditionItem is listed; two subtypes give FLIGHT, so the resulting type alone does not tell
 * them apart.
 */
fun toAdditionItemType(tripAdditionOptionType: TripAdditionItem): Trips.AdditionItemType {
    return when (tripAdditionOptionType) {
        is TripAdditionTripPlanningItem -> Trips.AdditionItemType.FLIGHT
        is TripAdditionFlightsDayViewItem -> Trips.AdditionItemType.FLIGHT
        is TripAdditionHotelsDayViewItem -> Trips.AdditionItemType.HOTEL
        is TripAdditionNewTripItem -> Trips.AdditionItemType.TRIP
    }
}

/**
 * Check-in and check-out are days, so each is widened to midnight of that day before conversion; a
 * check-in on a given day is sent as that day at 00:00.
 */
fun HotelsCrossSellWidget.toHotelCrossSellProperties(): Trips.TripsCommon.HotelCrossSellProperties {
    val builder = Trips.TripsCommon.HotelCrossSellProperties.newBuilder()
    builder.hotelCheckinTimestamp = ProtoDateTimeMapper.toProto(getCheckinDate().atStartOfDay())
    builder.hotelCheckoutTimestamp = ProtoDateTimeMapper.toProto(getCheckoutDate().atStartOfDay())
    builder.elementDbId = getEntityId()
    return builder.build()
}

fun CarHireCrossSellWidget.toCarHireCrossSellProperties(): Trips.TripsCommon.CarhireCrossSellProperties {
    val builder = Trips.TripsCommon.CarhireCrossSellProperties.newBuilder()
    builder.carhirePickupTimestamp = ProtoDateTimeMapper.toProto(pickupDateTime)
    builder.carhireDropoffTimestamp = ProtoDateTimeMapper.toProto(dropoffDateTime)
    builder.pickupDbId = pickupEntityId
    // The dropoff id is optional: when it is null the builder field is left unset, since a
    // generated protobuf setter does not take null, and the built message keeps that field's
    // default.
    dropoffEntityId?.let {
        builder.dropoffDbId = it
    }
    return builder.build()
}

/**
 * A null receiver, meaning no section, maps to the unset tab instead of throwing.
 */
fun TripDetailSectionType?.toTripItineraryTab(): Trips.TripItineraryTab {
    return when (this) {
        null -> Trips.TripItineraryTab.UNSET_TRIP_ITINERARY_TAB
        TripDetailSectionType.BOOKINGS -> Trips.TripItineraryTab.BOOKINGS
        TripDetailSectionType.SAVED -> Trips.TripItineraryTab.SAVED
    }
}
