/*
 * Builds HotelDBookParam navigation parameters from one of two sources: an accommodation with its
 * search config, or an existing set of hotel details params. Both methods stamp the current
 * wall-clock time as navigationStartTimestamp when the param is built.
 */
package net.brasaro.app.presentation.dbook.hotels

import net.brasaro.app.presentation.hotels.details.param.HotelsDetailsParams
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Accommodation
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam

class HotelDBookDetailsTransformer {
    /**
     * Ids and dates are converted with toString, so their text format comes from those types.
     */
    fun createParamFromAccommodation(accommodation: Accommodation, accommodationConfig: AccommodationConfig, priceRepresentation: String): HotelDBookParam {
        return HotelDBookParam(
                hotelId = accommodation.id.toString(),
                checkinDate = accommodationConfig.checkIn.toString(),
                checkoutDate = accommodationConfig.checkOut.toString(),
                adults = accommodationConfig.guestsNumber,
                rooms = accommodationConfig.roomsNumber,
                priceRepresentation = priceRepresentation,
                entityId = accommodationConfig.queryId,
                navigationStartTimestamp = System.currentTimeMillis()
        )
    }

    /**
     * hotelId is taken from searchId here, and entityId falls back to searchId when queryId is
     * null; for example, if queryId is null and searchId prints as "42", both hotelId and entityId
     * are "42".
     */
    fun createParamFromDetails(hotelsDetailsParams: HotelsDetailsParams, priceRepresentation: String): HotelDBookParam {
        return HotelDBookParam(
                hotelId = hotelsDetailsParams.searchId.toString(),
                checkinDate = hotelsDetailsParams.checkInDate.toString(),
                checkoutDate = hotelsDetailsParams.checkOutDate.toString(),
                adults = hotelsDetailsParams.numberOfGuests,
                rooms = hotelsDetailsParams.numberOfRooms,
                priceRepresentation = priceRepresentation,
                entityId = hotelsDetailsParams.queryId ?: hotelsDetailsParams.searchId.toString(),
                navigationStartTimestamp = System.currentTimeMillis()
        )
    }
}
