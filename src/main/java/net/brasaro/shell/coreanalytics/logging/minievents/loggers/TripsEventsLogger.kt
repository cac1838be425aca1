/*
 * Turns screen views and user actions in the trips area into analytics events. Each method hands
 * its arguments unchanged to a matching MyTravelEventFactory builder and passes the built message
 * to the injected MiniEventsLogger. The class holds no state besides that logger, so the methods
 * can be called in any order. Only the six detail and view methods return the GrapplerEvent that
 * logMiniEvent gives back, and the rest drop it. Dates arrive as java.util.Date or threeten
 * LocalDate/LocalDateTime, depending on the event, and are forwarded without conversion.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import java.util.Date
import java.util.UUID

import net.brasaro.app.presentation.mytravel.fragment.TripType
import net.brasaro.schemas.Trips
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import net.brasaro.shell.coreanalytics.logging.minievents.factories.MyTravelEventFactory
import net.brasaro.shell.coreanalytics.logging.minievents.factories.TripItemCategory
import net.brasaro.shell.coreanalytics.logging.minievents.factories.TripItemClickSource
import net.brasaro.shell.coreanalytics.logging.minievents.factories.TripItineraryItems
import net.brasaro.shell.coreanalytics.logging.minievents.factories.TripsHomeItemInfo
import net.brasaro.shell.coreanalytics.logging.minievents.factories.XSellCardItem

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * The logger is a public val, so callers can also send events through it directly without going
 * through these helpers.
 */
class TripsEventsLogger(val miniEventsLogger: MiniEventsLogger) {
    /**
     * Returns the GrapplerEvent that logMiniEvent gives back, so the caller can keep the logged
     * event. count and itemsInfo are passed separately and are not checked against each other
     * here.
     */
    fun logTripsHome(tripType: TripType, hasCurrentTrips: Boolean, count: Int, itemsInfo: List<TripsHomeItemInfo>): GrapplerEvent {
        return miniEventsLogger.logMiniEvent(MyTravelEventFactory.createTripsHomeEvent(tripType, hasCurrentTrips, count, itemsInfo))
    }

    fun logTripItinerary(tripItineraryItems: TripItineraryItems, isRoundTrip: Boolean, durationInDays: Int, xSellCards: List<XSellCardItem>): GrapplerEvent {
        return miniEventsLogger.logMiniEvent(MyTravelEventFactory.createTripItineraryView(tripItineraryItems, isRoundTrip, durationInDays, xSellCards))
    }

    /**
     * The three nullable Boolean flags and partnerId are forwarded as given, including null when
     * unknown, and the factory decides how null is recorded.
     */
    fun logTripsFlightDetails(hasAmenities: Boolean, hasBookingInfo: Boolean, hasPriceInfo: Boolean, partnerId: String?, hasGetHelpButton: Boolean?, hasManageBookingEntryPoint: Boolean?, isBwsBooking: Boolean?): GrapplerEvent {
        return miniEventsLogger.logMiniEvent(MyTravelEventFactory.createFlightDetailsView(hasAmenities, hasBookingInfo, hasPriceInfo, partnerId, hasGetHelpButton, hasManageBookingEntryPoint, isBwsBooking))
    }

    fun logTripsHotelDetails(hasBookingInfo: Boolean, hasPriceInfo: Boolean, totalNights: Int): GrapplerEvent {
        return miniEventsLogger.logMiniEvent(MyTravelEventFactory.createHotelDetailsView(hasBookingInfo, hasPriceInfo, totalNights))
    }

    fun logTripsFlightBookingDetails(hasBookingReference: Boolean, hasPriceInfo: Boolean, partnerId: String?): GrapplerEvent {
        return miniEventsLogger.logMiniEvent(MyTravelEventFactory.createFlightBookingDetails(hasBookingReference, hasPriceInfo, partnerId))
    }

    fun logTripsHotelBookingDetails(hasBookingReference: Boolean, hasPriceInfo: Boolean): GrapplerEvent {
        return miniEventsLogger.logMiniEvent(MyTravelEventFactory.createHotelBookingDetails(hasBookingReference, hasPriceInfo))
    }

    /**
     * From here on the methods return Unit and discard the event that logMiniEvent returns, so
     * callers cannot see what was logged.
     */
    fun logHotelMapOpened(id: String, checkInTime: LocalDateTime, checkOutTime: LocalDateTime) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createHotelMapOpened(id, checkInTime, checkOutTime))
    }

    fun logAddFlightCalendarOpened() {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createAddFlightCalendarOpened())
    }

    fun logAddFlightByRoutePairOpened(flightDepartureDate: LocalDateTime) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createAddFlightByRoutePairOpened(flightDepartureDate))
    }

    fun logManualAddConfirmed(flightSegmentId: String, flightDepartureDate: Date, flightArrivalDate: Date) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createManualAddConfirmed(flightSegmentId, flightDepartureDate, flightArrivalDate))
    }

    /**
     * isScroll and isSwitch default to null, so a call such as logHomeTripsSwitched(tripType)
     * hands two nulls to the factory rather than false.
     */
    fun logHomeTripsSwitched(tripType: TripType, isScroll: Boolean? = null, isSwitch: Boolean? = null) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createHomeTripsSwitched(tripType, isScroll, isSwitch))
    }

    /**
     * Takes the same arguments as logTripDeletedFromItinerary. Only the factory method differs,
     * and that is what tells the two deletion places apart.
     */
    fun logTripDeletedFromHome(startDate: Date, endDate: Date, tripId: UUID) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createTripDeletedFromHome(startDate, endDate, tripId))
    }

    fun logTripDeletedFromItinerary(startDate: Date, endDate: Date, tripId: UUID) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createTripDeletedFromItinerary(startDate, endDate, tripId))
    }

    fun logFlightDeleted(id: String, departureTime: Date, arrivalTime: Date) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createFlightDeleted(id, departureTime, arrivalTime))
    }

    /**
     * The displayed, dismissed and search-tapped cross-sell methods take identical arguments and
     * differ only in the factory method called. Adding a parameter to one leaves the other two
     * events without it unless they are changed too.
     */
    fun logCrossSellCardDisplayed(widgetId: String, startDate: Date, endDate: Date, checkinDate: LocalDate,
                                  checkoutDate: LocalDate, size: Int) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createCrossSellCardDisplayed(widgetId, startDate, endDate,
                checkinDate, checkoutDate, size))
    }

    fun logCrossSellCardDismissed(widgetId: String, startDate: Date, endDate: Date, checkinDate: LocalDate,
                                  checkoutDate: LocalDate, size: Int) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createCrossSellCardDismissed(widgetId, startDate, endDate,
                checkinDate, checkoutDate, size))
    }

    fun logCrossSellCardSearchTapped(widgetId: String, startDate: Date, endDate: Date, checkinDate: LocalDate,
                                     checkoutDate: LocalDate, size: Int) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createCrossSellCardSearchTapped(widgetId, startDate, endDate,
                checkinDate, checkoutDate, size))
    }

    /**
     * The counts and the loading time are plain Ints passed on as they are. No range check happens
     * here, so negative values reach the factory unchanged.
     */
    fun logCrossSellCardFinishedLoading(widgetId: String, elementId: String, differentHotelOffersCount: Int,
                                        pollsCount: Int, totalLoadingMilliseconds: Int) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createCrossSellCardFinishedLoading(widgetId, elementId,
                differentHotelOffersCount, pollsCount, totalLoadingMilliseconds))
    }

    fun logTravelInsuranceCardGoToProviderTapped(bookingId: String) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createTravelInsuranceGoToProviderClicked(bookingId))
    }

    fun logGetHelpButton(isBwsBooking: Boolean, buttonPosition: String) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createGetHelpClicked(isBwsBooking, buttonPosition))
    }

    fun logManageBookingButton() {
        // The action is fixed to MANAGE_BOOKING, so this method records only that one entry point
        // and takes no arguments.
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createSelfServiceEntryClicked(Trips.TripsAction.SelfServiceEntryClicked.MANAGE_BOOKING))
    }

    fun logHomeWidgetSeeAllClicked(itemsCount: Int) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createHomeWidgetSeeAllClicked(itemsCount))
    }

    fun logTripsHomeWidgetLoaded(itemsInfo: List<TripsHomeItemInfo>, isLoadedFromCache: Boolean) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createTripsHomeWidgetLoaded(itemsInfo, isLoadedFromCache))
    }

    /**
     * category has a default but itemsInfo after it does not, so a caller that omits category must
     * pass itemsInfo by name, e.g. logTripsHomeWidgetItemClicked(0, id, itemsInfo = list).
     */
    fun logTripsHomeWidgetItemClicked(index: Int, tripId: UUID, category: TripItemCategory = TripItemCategory.UNSET,
                                      itemsInfo: List<TripsHomeItemInfo>) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createTripItemClicked(index, tripId, category,
                TripItemClickSource.HOME_WIDGET, itemsInfo))
    }

    /**
     * Identical to the widget variant except for the TRIPS_HOME source, which alone distinguishes
     * a click in the trips home list from one on the home widget.
     */
    fun logTripsHomeItemClicked(index: Int, tripId: UUID, category: TripItemCategory = TripItemCategory.UNSET,
                                itemsInfo: List<TripsHomeItemInfo>) {
        miniEventsLogger.logMiniEvent(MyTravelEventFactory.createTripItemClicked(index, tripId, category,
                TripItemClickSource.TRIPS_HOME, itemsInfo))
    }
}
