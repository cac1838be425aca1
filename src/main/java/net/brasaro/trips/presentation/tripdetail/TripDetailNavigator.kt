/*
 * Converts trip-detail domain objects and view models into navigation parameters for other
 * screens. These are React Native screens, identified by a component name plus a Bundle of initial
 * props, the flights booking details screen and the hotel booking flow. The object holds no state,
 * and each function builds a new parameter object from its input.
 */
package net.brasaro.trips.presentation.tripdetail

import android.os.Bundle
import net.brasaro.inappcare.contract.BookingType2
import net.brasaro.inappcare.contract.EntryPoint
import net.brasaro.inappcare.contract.HelpFeature
import net.brasaro.inappcare.contract.navigation.DBookGetHelpNavigationParam
import net.brasaro.inappcare.contract.navigation.HelpCentreNavigationParam
import net.brasaro.inappcare.contract.navigation.toBundle
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsLeg
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsNavigationParam
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsPlace
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam
import net.brasaro.shell.navigation.param.hotels.PriceType
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.trips.domain.FlightBooking
import net.brasaro.trips.domain.TripDetailHotelBooking
import net.brasaro.trips.presentation.viewmodel.hotel.SavedHotelViewModel
import net.brasaro.trips.presentation.viewmodel.itinerary.SavedFlightViewModel

object TripDetailNavigator {

    /**
     * Targets the help-centre screen with the trip-detail booking-card entry point. A null
     * provider reference is passed through as the booking reference, and the bundle is built with
     * the trip-detail get-help feature value.
     */
    private fun createHelpCentreParam(
        bookingId: String,
        providerReference: String?,
        bookingType: BookingType2
    ): ReactNativeNavigationParam =
        ReactNativeNavigationParam(
            "BWS_HelpCentreScreen",
            HelpCentreNavigationParam(
                reference = bookingId,
                bookingReference = providerReference,
                bookingType = bookingType,
                entryPoint = EntryPoint.TRIP_DETAIL_BOOKING_CARD
            ).toBundle(
                HelpFeature.TRIP_DETAIL_GET_HELP.value
            )
        )

    /**
     * Each saved leg maps to one details leg, in the same order, keeping its search id, airport
     * codes and local departure time. The cabin class is converted with toParamCabinClass, and the
     * passenger counts are passed as they are. An empty legs list gives an empty leg list.
     */
    fun toFlightsBookingDetailsParam(item: SavedFlightViewModel): FlightsBookingDetailsNavigationParam {
        return FlightsBookingDetailsNavigationParam(
            item.legs.map {
                FlightsBookingDetailsLeg(
                    it.searchId,
                    FlightsBookingDetailsPlace(it.departureAirportCode),
                    FlightsBookingDetailsPlace(it.arrivalAirportCode),
                    it.departureTimeLocal
                )
            },
            item.searchParameters.cabinClass.toParamCabinClass(),
            item.searchParameters.adults,
            item.searchParameters.children,
            item.searchParameters.infants
        )
    }

    /**
     * Flight help uses the FLIGHT booking type. hotelHelpParam below builds the same structure
     * with HOTEL and the hotel's references.
     */
    fun flightHelpParam(flight: FlightBooking) = createHelpCentreParam(
        bookingId = flight.bookingId,
        providerReference = flight.providerReference,
        bookingType = BookingType2.FLIGHT
    )

    fun hotelHelpParam(hotel: TripDetailHotelBooking) =
        ReactNativeNavigationParam(
            "BWS_HelpCentreScreen",
            HelpCentreNavigationParam(
                reference = hotel.bookingId,
                bookingReference = hotel.providerReference,
                bookingType = BookingType2.HOTEL,
                entryPoint = EntryPoint.TRIP_DETAIL_BOOKING_CARD
            ).toBundle(
                HelpFeature.TRIP_DETAIL_GET_HELP.value
            )
        )


    /**
     * Targets a separate get-help screen keyed by the flight's partner id and provider reference,
     * instead of the help centre.
     */
    fun dbookGetHelpParam(flight: FlightBooking) =
        ReactNativeNavigationParam(
            mainComponentName = "DBookGetHelpScreen",
            initialParams = DBookGetHelpNavigationParam(flight.partnerId, flight.providerReference).toBundle(),
        )

    /**
     * The booking info screen receives only the booking id, under the "bookingId" key.
     */
    fun bookingInfoParam(bookingId: String) = ReactNativeNavigationParam(
        mainComponentName = "BookingDetails_BookingInfo",
        initialParams = Bundle().also {
            it.putString("bookingId", bookingId)
        }
    )

    /**
     * Dates are passed as their toString form, and child ages are comma-joined, e.g. ages [4, 7]
     * become "4,7". The entity id and navigation start time are always null here.
     */
    fun savedHotelDBookParam(savedHotelViewModel: SavedHotelViewModel): HotelDBookParam {
        // The price representation is always the total-price form.
        return HotelDBookParam(
            hotelId = savedHotelViewModel.hotelId,
            checkinDate = savedHotelViewModel.startDate.toString(),
            checkoutDate = savedHotelViewModel.endDate.toString(),
            adults = savedHotelViewModel.guests,
            rooms = savedHotelViewModel.rooms,
            priceRepresentation = PriceType.TotalPrice.priceRepresentation,
            entityId = null,
            navigationStartTimestamp = null,
            childrenAges = savedHotelViewModel.children.joinToString(",")
        )
    }

    fun hotelBookingDetailParam(
        bookingId: String,
        providerReference: String,
        partnerId: String
    ): ReactNativeNavigationParam {
        // The partner id, provider reference and booking id are nested in their own bundle under
        // "hotelIds" rather than placed at the top level of the initial params.
        val hotelIds = Bundle().apply {
            putString("websiteId", partnerId)
            putString("bookingReference", providerReference)
            putString("skyscannerBookingId", bookingId)
        }
        return ReactNativeNavigationParam(
            "HotelBookingDetail",
            Bundle().apply {
                putBundle("hotelIds", hotelIds)
            }
        )
    }
}
