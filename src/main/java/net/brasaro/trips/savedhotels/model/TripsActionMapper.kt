/*
 * Builds TripsAction analytics protobuf messages for hotel saves. Hotel details come either as
 * SaveHotelParams, which the item-saved and save-tapped builders pass through
 * buildSavedHotelProperties, or as a SavedHotelSuccess, which buildModalTripTappedAction copies
 * field by field. Every date set here becomes midnight UTC in epoch milliseconds with a zero
 * offset, and every price set here uses the WHOLE unit. The object holds no state, so its
 * functions can be called in any order.
 */
package net.brasaro.trips.savedhotels.model

import net.brasaro.schemas.Commons
import net.brasaro.schemas.Trips
import net.brasaro.schemas.Trips.TripsAction
import net.brasaro.schemas.TripsSavedItem
import net.brasaro.trips.analytics.TripViewType
import net.brasaro.trips.analytics.TripsProtoMapper
import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

object TripsActionMapper {

    /**
     * This is the input for buildSavedHotelProperties; a null price or priceCurrency is left out
     * of the price message.
     */
    data class SaveHotelParams(val rooms: Int,
                               val guests: Int,
                               val hotel_id: String,
                               val checkin_timestamp: LocalDate,
                               val checkout_timestamp: LocalDate,
                               val hotel_name: String,
                               val price: Long?,
                               val priceCurrency: String?)

    /**
     * The itinerary is filled from params, and both dates are converted with DateTimeMapper, so
     * check-in and check-out become midnight UTC of those days.
     */
    private fun buildSavedHotelProperties(params: SaveHotelParams): TripsSavedItem.SavedHotelProperties {
        val propertiesBuilder = TripsSavedItem.SavedHotelProperties.newBuilder()

        // add basic hotel properties
        propertiesBuilder.hotelItineraryBuilder.run {
            rooms = params.rooms
            guests = params.guests
            partnerHotelId = params.hotel_id
            checkinTimestamp = DateTimeMapper.toDateTime(params.checkin_timestamp)
            checkoutTimestamp = DateTimeMapper.toDateTime(params.checkout_timestamp)
            hotelName = params.hotel_name
        }

        // add price details if available
        params.price?.let { propertiesBuilder.priceBuilder.amount = it }
        params.priceCurrency?.let { propertiesBuilder.priceBuilder.currency = it }
        /**
         * The unit is set even when price and currency are null, so the built properties always
         * carry a price message.
         */
        propertiesBuilder.priceBuilder.unit = Commons.Money.Unit.WHOLE

        return propertiesBuilder.build()
    }


    /**
     * Parses a yyyy-MM-dd text date, throwing on any other format, then returns midnight UTC in
     * epoch milliseconds with zero offset, the same result DateTimeMapper gives for a LocalDate.
     */
    private fun toDateTime(date: String): Commons.DateTime {
        return Commons.DateTime.newBuilder()
                .setUnixTimeMillis(LocalDate.parse(date)
                        .atStartOfDay()
                        .atZone(ZoneOffset.UTC).toInstant().toEpochMilli())
                .setTimezoneOffsetMins(0)
                .build()
    }

    fun buildItemSavedAction(saveItemViewType: TripViewType,
                             origin: TripsDetailsBottomMenuNavigationParam.Origin,
                             tripId: String?,
                             isNewTrip: Boolean,
                             isTrackingEnabled: Boolean?,
                             params: SaveHotelParams?): TripsAction {
        // The shared item-saved fields come from TripsProtoMapper; here the item type is always
        // HOTEL, and hotel properties are attached only when params is non-null.
        val actionBuilder = TripsProtoMapper.itemSavedActionBuilder(saveItemViewType, origin, tripId, isNewTrip, isTrackingEnabled)
        actionBuilder.itemSavedBuilder.itemType = TripsSavedItem.SavedItemType.HOTEL
        // add hotel properties if available
        if (params != null) {
            actionBuilder.itemSavedBuilder.hotelProperties = buildSavedHotelProperties(params)
        }
        return actionBuilder.build()
    }

    /**
     * Every field except the hotel properties is fixed: an inline hotel button on trips details
     * whose tap means removal.
     */
    fun buildSaveTappedAction(params: SaveHotelParams): TripsAction {
        val tripsActionBuilder = TripsAction.newBuilder()
        tripsActionBuilder.saveTappedBuilder.run {
            this.type = TripsSavedItem.SavedItemType.HOTEL
            this.position = TripsSavedItem.SavedItemButtonPosition.INLINE
            this.viewType = TripsSavedItem.SavedItemViewType.TRIPS_DETAILS
            this.hotelProperties = buildSavedHotelProperties(params)
            this.tappedIntention = TripsSavedItem.TappedIntention.REMOVE
        }

        return tripsActionBuilder.build()
    }

    /**
     * The trip id always comes from createdTripId, and the selected trip id only decides
     * isNewTrip; the action records a move from search details to the modal trip view.
     */
    fun buildModalTripTappedAction(savedHotelSuccess: SavedHotelSuccess): TripsAction {
        val action = TripsAction.ModalTripTapped.newBuilder().apply {
            isNewTrip = savedHotelSuccess.isNewTrip
            tripId = savedHotelSuccess.createdTripId
            tripsCount = savedHotelSuccess.tripsCount
            type = TripsSavedItem.SavedItemType.HOTEL
            hotelPropertiesBuilder.hotelItineraryBuilder.run {
                rooms = savedHotelSuccess.rooms
                guests = savedHotelSuccess.guests
                // Throws if startDate or endDate is not in yyyy-MM-dd form.
                checkinTimestamp = toDateTime(savedHotelSuccess.startDate)
                checkoutTimestamp = toDateTime(savedHotelSuccess.endDate)
                partnerHotelId = savedHotelSuccess.hotelId
            }
            hotelPropertiesBuilder.priceBuilder.run {
                currency = savedHotelSuccess.currency
                // toLong drops the fraction toward zero, so 129.99 is logged as 129.
                amount = savedHotelSuccess.amount.toLong()
                unit = Commons.Money.Unit.WHOLE
            }
            viewType = Trips.ViewType.MODAL_TRIP
            sourceView = Trips.ViewType.SEARCH_DETAILS
            isTrackingEnabled = savedHotelSuccess.trackPrices
        }.build()

        return TripsAction.newBuilder()
                .setModalTripTapped(action)
                .build()
    }

}
