package net.brasaro.app.presentation.dbook.hotels

import net.brasaro.app.presentation.hotels.details.param.HotelsDetailsParams
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Accommodation
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam

class HotelDBookDetailsTransformer {
    /**
     * timestamp is taken at call time, so two params built from the same accommodation differ in
     * it.
     */
    fun createParamFromAccommodation(accommodation: Accommodation, accommodationConfig: AccommodationConfig, priceRepresentation: String): HotelDBookParam {
        return HotelDBookParam(
                hotelId = accommodation.id,
                checkInDate = accommodationConfig.checkIn.toString(),
                checkOutDate = accommodationConfig.checkOut.toString(),
                guestCount = accommodationConfig.guestsNumber,
                roomCount = accommodationConfig.roomsNumber,
                priceRepresentation = priceRepresentation,
                queryId = accommodationConfig.queryId,
                timestamp = System.currentTimeMillis()
        )
    }

    /**
     * hotelId is filled from searchId here. queryId falls back to searchId as a string when the
     * details carry none.
     */
    fun createParamFromDetails(hotelsDetailsParams: HotelsDetailsParams, priceRepresentation: String): HotelDBookParam {
        return HotelDBookParam(
                hotelId = hotelsDetailsParams.searchId,
                checkInDate = hotelsDetailsParams.checkInDate.toString(),
                checkOutDate = hotelsDetailsParams.checkOutDate.toString(),
                guestCount = hotelsDetailsParams.numberOfGuests,
                roomCount = hotelsDetailsParams.numberOfRooms,
                priceRepresentation = priceRepresentation,
                queryId = hotelsDetailsParams.queryId ?: hotelsDetailsParams.searchId.toString(),
                timestamp = System.currentTimeMillis()
        )
    }
}
