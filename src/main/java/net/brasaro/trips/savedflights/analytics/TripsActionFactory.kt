/*
 * Builds Trips.TripsAction analytics messages for saves and taps on a flight item. Each public
 * method starts a fresh builder, fills one sub-message with the FLIGHT item type and the tap
 * context, and attaches flight properties from buildFlightProperties, which turns a
 * SaveFlightParams into proto fields. The object holds no state, so calls are independent and can
 * come in any order.
 */
package net.brasaro.trips.savedflights.analytics

import net.brasaro.schemas.Trips
import net.brasaro.schemas.TripsSavedItem
import net.brasaro.trips.analytics.TripViewType
import net.brasaro.trips.analytics.TripsProtoMapper
import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam
import net.brasaro.trips.savedflights.contract.SavedFlightPosition
import net.brasaro.trips.savedflights.contract.SavedFlightSource

object TripsActionFactory {

    /**
     * Dates, price amount and stop count are copied only when non-null. Each date becomes the
     * start of that day read as UTC and is stored as epoch millis with a zero offset.
     */
    private fun buildFlightProperties(params: SaveFlightParams): TripsSavedItem.SavedFlightProperties {
        val flightPropertiesBuilder = TripsSavedItem.SavedFlightProperties.newBuilder()

        params.departureDate?.let { date ->
            flightPropertiesBuilder.flightDepartureDate = ProtoDateTimeMapper.toProto(date.atStartOfDay())
        }

        params.arrivalDate?.let { date ->
            flightPropertiesBuilder.flightArrivalDate = ProtoDateTimeMapper.toProto(date.atStartOfDay())
        }

        flightPropertiesBuilder.flightDepartureIataCodeBuilder.locationAttributeBuilder.locationId =
            params.departureCode

        flightPropertiesBuilder.flightArrivalIataCodeBuilder.locationAttributeBuilder.locationId =
            params.arrivalCode

        // The amount is set only when present; otherwise it keeps the proto default.
        params.priceAmount
            ?.toLong()
            ?.let { value -> flightPropertiesBuilder.priceBuilder.amount = value }

        flightPropertiesBuilder.priceBuilder.currency = params.priceCurrency

        params.numberOfStops
            ?.let { value -> flightPropertiesBuilder.numberOfStops = value }

        return flightPropertiesBuilder.build()
    }

    /**
     * Maps where the trip modal was opened from to a proto view type; the when is exhaustive, so a
     * new source must be handled here.
     */
    private fun SavedFlightSource.toViewType(): Trips.ViewType {
        return when (this) {
            SavedFlightSource.DAY_VIEW -> Trips.ViewType.SEARCH_RESULTS
            SavedFlightSource.BOOKING_DETAILS -> Trips.ViewType.SEARCH_DETAILS
        }
    }

    /**
     * Starts from the builder supplied by TripsProtoMapper and marks the saved item as a flight.
     * Flight properties are attached only when params is non-null, so a save without details still
     * logs the item type.
     */
    fun createItemSavedAction(
        saveItemViewType: TripViewType,
        origin: TripsDetailsBottomMenuNavigationParam.Origin,
        tripId: String?,
        isNewTrip: Boolean,
        isTrackingEnabled: Boolean?,
        params: SaveFlightParams?
    ): Trips.TripsAction {
        val itemSavedActionBuilder = TripsProtoMapper
            .itemSavedActionBuilder(saveItemViewType, origin, tripId, isNewTrip, isTrackingEnabled)

        itemSavedActionBuilder.itemSavedBuilder.itemType = TripsSavedItem.SavedItemType.FLIGHT

        if (params != null) {
            itemSavedActionBuilder.itemSavedBuilder.flightProperties = buildFlightProperties(params)
        }

        return itemSavedActionBuilder.build()
    }

    fun createSaveTappedAction(
        params: SaveFlightParams,
        location: SavedFlightPosition
    ): Trips.TripsAction {
        val tripsActionBuilder = Trips.TripsAction.newBuilder()
        tripsActionBuilder.saveTappedBuilder.type = TripsSavedItem.SavedItemType.FLIGHT
        tripsActionBuilder.saveTappedBuilder.position = location.toProtoPosition()
        tripsActionBuilder.saveTappedBuilder.viewType = location.toProtoViewType()
        tripsActionBuilder.saveTappedBuilder.flightProperties = buildFlightProperties(params)
        // This intention is the only field that separates this message from the one built by
        // createRemoveTappedAction.
        tripsActionBuilder.saveTappedBuilder.tappedIntention = TripsSavedItem.TappedIntention.SAVE
        return tripsActionBuilder.build()
    }

    /**
     * Logs a trip picked in the trip modal: viewType is fixed to MODAL_TRIP, while sourceView
     * records the screen the modal was opened from.
     */
    fun createModalTripTappedAction(
        params: SaveFlightParams,
        tripId: String?,
        tripsCount: Int,
        isNewTrip: Boolean,
        origin: SavedFlightSource,
        priceTracked: Boolean?
    ): Trips.TripsAction {
        val tripsActionBuilder = Trips.TripsAction.newBuilder()

        tripsActionBuilder.modalTripTappedBuilder.isNewTrip = isNewTrip

        // Set only when known, so a null trip id leaves the proto default.
        tripId?.let { tripsActionBuilder.modalTripTappedBuilder.tripId = it }

        tripsActionBuilder.modalTripTappedBuilder.tripsCount = tripsCount
        tripsActionBuilder.modalTripTappedBuilder.type = TripsSavedItem.SavedItemType.FLIGHT
        tripsActionBuilder.modalTripTappedBuilder.flightProperties = buildFlightProperties(params)
        tripsActionBuilder.modalTripTappedBuilder.viewType = Trips.ViewType.MODAL_TRIP
        tripsActionBuilder.modalTripTappedBuilder.sourceView = origin.toViewType()
        // An unknown tracking state is reported as false, so the logged value cannot distinguish
        // unknown from disabled.
        tripsActionBuilder.modalTripTappedBuilder.isTrackingEnabled = priceTracked ?: false

        return tripsActionBuilder.build()
    }

    /**
     * Logs a tap on a saved flight in the trip itinerary. Unlike the other methods, the view type
     * goes on the top-level action, not on the sub-message.
     */
    fun createItemTappedAction(params: SaveFlightParams, tripId: String?): Trips.TripsAction {
        val tripsActionBuilder = Trips.TripsAction.newBuilder()

        tripsActionBuilder.viewType = Trips.ViewType.TRIP_ITINERARY
        tripsActionBuilder.itemTappedBuilder.type = Trips.ItemType.SAVED_FLIGHT
        tripId?.let { tripsActionBuilder.itemTappedBuilder.tripId = it }
        tripsActionBuilder.itemTappedBuilder.savedFlightProperties =
            buildFlightProperties(params)

        return tripsActionBuilder.build()
    }

    fun createRemoveTappedAction(
        params: SaveFlightParams,
        location: SavedFlightPosition
    ): Trips.TripsAction {
        val tripsActionBuilder = Trips.TripsAction.newBuilder()
        tripsActionBuilder.saveTappedBuilder.type = TripsSavedItem.SavedItemType.FLIGHT
        tripsActionBuilder.saveTappedBuilder.position = location.toProtoPosition()
        tripsActionBuilder.saveTappedBuilder.viewType = location.toProtoViewType()
        tripsActionBuilder.saveTappedBuilder.flightProperties = buildFlightProperties(params)
        // REMOVE is the only difference from the message built by createSaveTappedAction.
        tripsActionBuilder.saveTappedBuilder.tappedIntention = TripsSavedItem.TappedIntention.REMOVE

        return tripsActionBuilder.build()
    }
}
