/*
 * Turns trip-detail screen events into analytics calls on three sinks. AnalyticsDispatcher gets
 * screen-level events (load, error, action menu), TripsAnalyticsLogger gets cross-sell, saved-item
 * and per-section item-count events, and TripDetailsAnalytics gets the anonymous-booking button
 * events. Section statistics come from scanning a TripDetailSection's items by runtime type and,
 * for bookings, by bookingType. Cross-sell events first find the widget by crossSellId across all
 * sections and log nothing when no section holds it. The class keeps no state beyond its
 * constructor dependencies, so calls may come in any order.
 */
package net.brasaro.trips.presentation.tripdetail

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.trips.R
import net.brasaro.trips.analytics.CrossSellData
import net.brasaro.trips.analytics.HotelSearchRequest
import net.brasaro.trips.analytics.TripDeeplinkSourceType
import net.brasaro.trips.analytics.TripDetailsAnalytics
import net.brasaro.trips.analytics.TripSummaryCounts
import net.brasaro.trips.analytics.TripsAnalyticsLogger
import net.brasaro.trips.analytics.XSellCardItem
import net.brasaro.trips.domain.BookingType
import net.brasaro.trips.domain.FlightBooking
import net.brasaro.trips.domain.HotelsCrossSellWidget
import net.brasaro.trips.domain.SavedFlight
import net.brasaro.trips.domain.SavedHotel
import net.brasaro.trips.domain.TitledTripItem
import net.brasaro.trips.domain.TripDetail
import net.brasaro.trips.domain.TripDetailButtonType
import net.brasaro.trips.domain.TripDetailHotelBooking
import net.brasaro.trips.domain.TripDetailSection
import net.brasaro.trips.domain.TripDetailSectionType
import net.brasaro.trips.presentation.viewmodel.carhire.CarHireCrossSellViewModel
import net.brasaro.trips.presentation.viewmodel.hotel.SavedHotelViewModel
import net.brasaro.trips.presentation.viewmodel.itinerary.SavedFlightViewModel
import net.brasaro.trips.savedflights.contract.SavedFlightPosition

class TripDetailAnalytics(
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val tripsEventsLogger: TripsAnalyticsLogger,
    private val anonymousBookingReOwnLogger: TripDetailsAnalytics,
    private val context: Context
) {

    // Builds the analytics payload for the cross-sell widget with the given id, or null if no section holds it.
    private fun findCrossSellSection(tripDetail: TripDetail, crossSellId: String): CrossSellData? {
        // Picks the first section that holds a matching TitledTripItem; if none does, the elvis
        // returns null and callers skip logging.
        val foundSection = tripDetail.tripSections.firstOrNull { section ->
            section.items.any { item ->
                item is TitledTripItem && item.crossSellId == crossSellId
            }
        } ?: return null

        // Uses the same predicate as the section search, so a match is known to exist here: index
        // is never -1, and the cast below is always on a TitledTripItem. Example: items
        // [SavedFlight, TitledTripItem "x", SavedHotel] with id "x" give index 1, size 3, one
        // saved flight and one saved hotel.
        val index = foundSection.items.indexOfFirst { item ->
            item is TitledTripItem && item.crossSellId == crossSellId
        }

        // The arguments are positional, so their order must follow CrossSellData's constructor;
        // the two zero slots are constants, not computed counts.
        return CrossSellData(
            tripDetail.tripId,
            tripDetail.startTime,
            tripDetail.endTime,
            index,
            foundSection.items.size,
            0,
            countSavedFlights(foundSection),
            0,
            countSavedHotels(foundSection),
            foundSection.type,
            foundSection.items[index] as TitledTripItem
        )
    }

    private fun countSavedFlights(section: TripDetailSection): Int {
        return section.items.count { it is SavedFlight }
    }

    private fun countSavedHotels(section: TripDetailSection): Int {
        return section.items.count { it is SavedHotel }
    }

    /**
     * Each HotelsCrossSellWidget adds one card, with its check-in and check-out dates turned into
     * start-of-day timestamps; a section without such widgets yields an empty list.
     */
    private fun buildStayDates(section: TripDetailSection): List<XSellCardItem> {
        return section.items
            .filterIsInstance<HotelsCrossSellWidget>()
            .map { widget -> XSellCardItem(widget.getCheckinDate().atStartOfDay(), widget.getCheckoutDate().atStartOfDay()) }
    }

    private fun countAnonymousFlightBookings(section: TripDetailSection): Int {
        // The smart cast from `is FlightBooking` lets bookingType be read inside the same
        // condition; the item must be a FlightBooking and also carry the booking type.
        return section.items.count { it is FlightBooking && it.bookingType == BookingType.IS_ANONYMOUS }
    }

    private fun countBwsFlightBookings(section: TripDetailSection): Int {
        return section.items.count { it is FlightBooking && it.bookingType == BookingType.BWS }
    }

    private fun countBwsHotelBookings(section: TripDetailSection): Int {
        return section.items.count { it is TripDetailHotelBooking && it.bookingType == BookingType.BWS }
    }

    private fun countDbookFlightBookings(section: TripDetailSection): Int {
        return section.items.count { it is FlightBooking && it.bookingType == BookingType.DBOOK }
    }

    private fun countDbookHotelBookings(section: TripDetailSection): Int {
        return section.items.count { it is TripDetailHotelBooking && it.bookingType == BookingType.DBOOK }
    }

    private fun countCrossSellWidgets(section: TripDetailSection): Int {
        return section.items.count { it is HotelsCrossSellWidget }
    }

    // Returns -1 when either trip date is unknown.
    @SuppressLint("NoDateUsage")
    private fun getTripDurationDays(tripDetail: TripDetail): Int {
        // Date.time is in milliseconds, and abs keeps the result positive even if end precedes
        // start. TimeUnit.convert truncates, so 36 hours becomes 1 day and 23 hours becomes 0.
        return if (tripDetail.endTime != null && tripDetail.startTime != null) {
            TimeUnit.DAYS.convert(
                abs(tripDetail.endTime.time - tripDetail.startTime.time),
                TimeUnit.MILLISECONDS
            ).toInt()
        } else {
            -1
        }
    }

    fun onTravelInsuranceCardTapped(bookingId: String) {
        tripsEventsLogger.logTravelInsuranceCardTapped(bookingId)
    }

    fun onCrossSellViewed(tripDetail: TripDetail, viewModel: CarHireCrossSellViewModel) {
        findCrossSellSection(tripDetail, viewModel.widgetId)?.let {
            tripsEventsLogger.logCrossSellViewed(it)
        }
    }

    fun onCrossSellDismissed(tripDetail: TripDetail, viewModel: CarHireCrossSellViewModel) {
        findCrossSellSection(tripDetail, viewModel.widgetId)?.let {
            tripsEventsLogger.logCrossSellDismissed(it)
        }
    }

    fun onCrossSellTapped(tripDetail: TripDetail, viewModel: CarHireCrossSellViewModel) {
        findCrossSellSection(tripDetail, viewModel.widgetId)?.let {
            tripsEventsLogger.logCrossSellTapped(it)
        }
    }

    fun logError(error: Throwable) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            context.getString(R.string.analytics_name_event_trips_trip_detail_error),
            ErrorContextProvider(error)
        )
    }

    fun trackAdditionTapped(tripDetail: TripDetail, sectionIndex: Int) {
        // sectionIndex must be a valid position in tripSections, or the list lookup throws
        // IndexOutOfBoundsException; the same holds for trackAnonymousBookingButtons.
        tripsEventsLogger.logTripDetailAdditionTapped(tripDetail.tripSections[sectionIndex].type)
    }

    fun trackAnonymousBookingButtons(tripDetail: TripDetail, sectionIndex: Int) {
        val section = tripDetail.tripSections[sectionIndex]
        val hasAnonymous = countAnonymousFlightBookings(section) > 0
        // The second flag is true when any anonymous or BWS flight exists. Example: one BWS flight
        // and no anonymous ones give (false, true).
        anonymousBookingReOwnLogger.logTripDetailsLoaded(
            hasAnonymous,
            hasAnonymous || countBwsFlightBookings(section) > 0
        )
    }

    fun logAnonymousBookingButton(flight: FlightBooking, buttonType: TripDetailButtonType) {
        // The first flag is true only for GET_HELP, so every other button type reports false. The
        // next two flags follow the same anonymous and anonymous-or-BWS split as
        // trackAnonymousBookingButtons, but for a single flight.
        anonymousBookingReOwnLogger.logHelpOrSeeDetailsTapped(
            buttonType == TripDetailButtonType.GET_HELP,
            flight.bookingType == BookingType.IS_ANONYMOUS,
            flight.bookingType == BookingType.IS_ANONYMOUS || flight.bookingType == BookingType.BWS,
            flight.bookingId
        )
    }

    fun onCrossSellWidgetSearchTapped(tripDetail: TripDetail, widgetId: String) {
        // Unlike the car-hire cross-sell handlers above, these widget handlers drop the event
        // silently when either trip date is null, even if the widget is found.
        findCrossSellSection(tripDetail, widgetId)?.let { data ->
            if (data.tripStartTime != null && data.tripEndTime != null) {
                tripsEventsLogger.logCrossSellCardSearchTapped(data)
            }
        }
    }

    fun onCrossSellWidgetDismissed(tripDetail: TripDetail, widgetId: String) {
        findCrossSellSection(tripDetail, widgetId)?.let { data ->
            if (data.tripStartTime != null && data.tripEndTime != null) {
                tripsEventsLogger.logCrossSellCardDismissed(data)
            }
        }
    }

    fun onCrossSellWidgetDisplayed(tripDetail: TripDetail, widgetId: String) {
        findCrossSellSection(tripDetail, widgetId)?.let { data ->
            if (data.tripStartTime != null && data.tripEndTime != null) {
                tripsEventsLogger.logCrossSellCardDisplayed(data)
            }
        }
    }

    fun logActionMenuTapped() {
        // Sends no extension data, unlike the error and loaded events, which attach a context
        // provider.
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.TAPPED,
            context.getString(R.string.analytics_name_trips_trip_detail_action_menu)
        )
    }

    fun onSaveFlightTrip(savedFlightViewModel: SavedFlightViewModel, tripId: String) {
        // The view model is reduced to a summary before logging, so only what toSummary returns
        // reaches the logger.
        tripsEventsLogger.logSaveFlightTrip(savedFlightViewModel.toSummary(), tripId)
    }

    fun onSaveFlightLocation(savedFlightViewModel: SavedFlightViewModel) {
        // Position is fixed to TRIP_DETAILS_INLINE, because this screen only saves flights from
        // its inline list.
        tripsEventsLogger.logSaveFlightLocation(
            savedFlightViewModel.toSummary(),
            SavedFlightPosition.TRIP_DETAILS_INLINE
        )
    }

    fun onSavedHotel(tripId: String, savedHotelViewModel: SavedHotelViewModel) {
        // Price currency and amount are null when the view model has no price; the other fields
        // are passed through unchanged in the positional order HotelSearchRequest expects.
        tripsEventsLogger.logSavedHotel(
            HotelSearchRequest(
                tripId,
                savedHotelViewModel.rooms,
                savedHotelViewModel.guests,
                savedHotelViewModel.children,
                savedHotelViewModel.startDate,
                savedHotelViewModel.endDate,
                savedHotelViewModel.hotelId,
                savedHotelViewModel.hotelName,
                savedHotelViewModel.price?.currency,
                savedHotelViewModel.price?.amount
            )
        )
    }

    fun onSaveHotelProperties(savedHotelViewModel: SavedHotelViewModel) {
        tripsEventsLogger.logSavedHotelProperties(savedHotelViewModel.toHotelDetails())
    }

    fun trackTripDetailLoaded(tripDetail: TripDetail, section: TripDetailSection, deeplinkSource: TripDeeplinkSourceType?) {
        // One load produces two events: a dispatcher event with a small context map, then a
        // detailed item breakdown through the trips logger. Trip duration is computed separately
        // for each.
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            context.getString(R.string.analytics_name_event_trips_trip_detail_loaded),
            object : ExtensionDataProvider {
                // The anonymous provider captures section, tripDetail and context, and reads them
                // whenever the dispatcher invokes fillContext.
                override fun fillContext(map: MutableMap<String, Any?>) {
                    map["ItemsCount"] = section.items.size
                    map["NumberOfDaysDuration"] = getTripDurationDays(tripDetail)
                    // Reads the device's 12/24-hour clock setting, so the same trip can report
                    // different values on different devices.
                    map["HoursFormat"] = if (DateFormat.is24HourFormat(context)) "24h" else "12h"
                    map["SavedFlightsCount"] = countSavedFlights(section)
                }
            }
        )

        // TripSummaryCounts is filled positionally: item count first, cross-sell widgets tenth,
        // saved flights twelfth, saved hotels sixteenth, then BWS flight, BWS hotel, DBOOK flight
        // and DBOOK hotel counts. All other slots are constant zeros, so inserting or reordering a
        // count shifts every later field.
        tripsEventsLogger.logTripDetailItems(
            TripSummaryCounts(
                section.items.size, 0, 0, 0, 0, 0, 0, 0, 0,
                countCrossSellWidgets(section), 0, countSavedFlights(section), 0, 0, 0,
                countSavedHotels(section), countBwsFlightBookings(section),
                countBwsHotelBookings(section), countDbookFlightBookings(section),
                countDbookHotelBookings(section), 0, 0
            ),
            false,
            getTripDurationDays(tripDetail),
            buildStayDates(section),
            tripDetail.tripId,
            tripDetail.isTripAlertsEnabled,
            section.type,
            deeplinkSource
        )
    }

    /**
     * Adds only the Throwable's message under ErrorMessage, which is null for exceptions created
     * without one; the stack trace and exception type are not sent.
     */
    private class ErrorContextProvider(private val error: Throwable) : ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any?>) {
            map["ErrorMessage"] = error.message
        }
    }
}
