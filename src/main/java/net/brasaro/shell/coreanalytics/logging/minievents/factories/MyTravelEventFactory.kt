/*
 * Builds analytics event messages for the trips feature: Trips.TripsView for screens shown,
 * Trips.TripsAction for user actions, and one BwsCheckout insurance interaction. Most factories
 * follow the same pattern: create a fresh builder, set viewType, fill the nested builder that
 * matches the event through its accessor, then build an immutable message. Date inputs go through
 * the two private buildTimestamp overloads, which turn a Date or a LocalDateTime into a
 * Commons.DateTime in epoch milliseconds with a zero offset. Trip lists go through the two helpers
 * that number items by their list position. The object holds no state, so calls can be made in any
 * order.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.factories

import java.util.Date
import java.util.Locale
import java.util.UUID

import net.brasaro.app.presentation.mytravel.fragment.TripType
import net.brasaro.schemas.BwsCheckout
import net.brasaro.schemas.Commons
import net.brasaro.schemas.Trips

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

/**
 * Stateless singleton; every call creates its own builder and returns a new message, so no builder
 * is shared between callers.
 */
object MyTravelEventFactory {

    /** ViewTypes */

    fun createTripsHomeEvent(
            tripType: TripType,
            hasCurrentTrips: Boolean,
            count: Int, 
            itemsInfo: List<TripsHomeItemInfo>
            ): Trips.TripsView {
        // Only UPCOMING_TRIP maps to FUTURE; every other TripType value is reported as PAST.
        // tripsCount comes from the caller and is not checked against itemsInfo.size, so the two
        // can differ.
        return Trips.TripsView.newBuilder().apply {
            viewType = Trips.ViewType.TRIPS_HOME

            tripsHomeBuilder.apply {
                hasCurrentTrip = hasCurrentTrips
                homeViewType = when (tripType) {
                    TripType.UPCOMING_TRIP -> Trips.TripsView.TripsHome.HomeViewType.FUTURE
                    else -> Trips.TripsView.TripsHome.HomeViewType.PAST
                }
                tripsCount = count
                // Items are numbered by their position in itemsInfo, starting at 0.
                addAllItems(toTripsHomeItem(itemsInfo))
            }
        }.build()
    }

    /**
     * Reports one count for each itinerary ItemType, in the enum's declaration order, then one
     * cross-sell entry per hotel card. The when is used as a value, so it must cover every
     * ItemType constant; a new constant in that enum fails compilation until it gets a branch
     * here.
     */
    fun createTripItineraryView(
        tripItineraryItems: TripItineraryItems,
        isRoundTrip: Boolean,
        durationInDays: Int, 
        xSellCards: List<XSellCardItem>
    ): Trips.TripsView {

        return Trips.TripsView.newBuilder().apply {
            viewType = Trips.ViewType.TRIP_ITINERARY
            tripsItineraryBuilder.isRoundTrip = isRoundTrip
            tripsItineraryBuilder.totalDurationDays = durationInDays

            // One builder is reused for every count entry. addItemsCount(builder) builds a copy at
            // the moment of the call, and each iteration sets both type and count, so no value
            // carries over from the previous entry.
            val itemCountBuilder = Trips.TripsView.TripItinerary.ItemsCount.newBuilder()
            Trips.TripsView.TripItinerary.ItemType.values().toList().forEach { itemType ->

                val itemCount = when (itemType) {
                    // Even the UNSET and TOTAL types get an entry, taken from the unknown and
                    // totalCount fields.
                    Trips.TripsView.TripItinerary.ItemType.UNSET_ITEM_TYPE -> tripItineraryItems.unknown
                    Trips.TripsView.TripItinerary.ItemType.TOTAL -> tripItineraryItems.totalCount
                    Trips.TripsView.TripItinerary.ItemType.DIRECT_BOOKING_FLIGHT -> tripItineraryItems.dBookFlightsCount
                    Trips.TripsView.TripItinerary.ItemType.DIRECT_BOOKING_HOTEL -> tripItineraryItems.hotelsCount
                    Trips.TripsView.TripItinerary.ItemType.DOWNSTREAM_CONVERSION_FLIGHT -> {
                        tripItineraryItems.downstreamConversionFlightsCount
                    }
                    // Hotel downstream conversions are always reported as zero, whatever
                    // tripItineraryItems holds.
                    Trips.TripsView.TripItinerary.ItemType.DOWNSTREAM_CONVERSION_HOTEL -> {
                        0
                    }
                    Trips.TripsView.TripItinerary.ItemType.DOWNSTREAM_REDIRECT_FLIGHT -> {
                        tripItineraryItems.downstreamRedirectFlightsCount
                    }
                    Trips.TripsView.TripItinerary.ItemType.MANUAL_ADDITION_FLIGHT -> {
                        tripItineraryItems.manualAdditionFlightsCount
                    }
                    Trips.TripsView.TripItinerary.ItemType.UPCOMING_FLIGHT -> {
                        tripItineraryItems.upcomingFlightsCount
                    }
                    Trips.TripsView.TripItinerary.ItemType.HOTELS_X_SELL -> {
                        tripItineraryItems.hotelXSellCardCount
                    }
                    Trips.TripsView.TripItinerary.ItemType.LAYOVER -> {
                        tripItineraryItems.layoverCount
                    }
                    Trips.TripsView.TripItinerary.ItemType.DOWNSTREAM_CONFIRMED_FLIGHT -> {
                        tripItineraryItems.downstreamConfirmedFlightsCount
                    }
                    Trips.TripsView.TripItinerary.ItemType.MANUAL_ADDITION_CONFIRMED_FLIGHT -> {
                        tripItineraryItems.manualAdditionConfirmedFlight
                    }
                    Trips.TripsView.TripItinerary.ItemType.SAVED_FLIGHT -> {
                        tripItineraryItems.savedFlightsCount
                    }
                    // return@forEach only moves on to the next enum constant; it does not leave
                    // createTripItineraryView, so the cross-sell cards below are still added.
                    Trips.TripsView.TripItinerary.ItemType.RAILS,
                    Trips.TripsView.TripItinerary.ItemType.UNRECOGNIZED -> {
                        // We don't report these item types
                        return@forEach
                    }
                }

                // The itinerary enum and Trips.ItemType are bridged by constant name. valueOf
                // throws IllegalArgumentException if Trips.ItemType has no constant with the same
                // name, so the two enums must be kept in step.
                tripsItineraryBuilder.addItemsCount(
                    itemCountBuilder.setType(Trips.ItemType.valueOf(itemType.name)).setCount(itemCount)
                )
            }

            // Reused in the same way as the count builder; both timestamps are overwritten for
            // each card, so every added entry reflects only its own card.
            val crossSellCardBuilder = Trips.TripsView.TripItinerary.CrossSellCard.newBuilder()
            xSellCards.forEach {
                // Each card's dates go through buildTimestamp, so they are stored as epoch
                // milliseconds with a zero offset.
                val checkinTimeStamp = buildTimestamp(it.checkinDate)
                val checkoutTimeStamp = buildTimestamp(it.checkoutDate)

                tripsItineraryBuilder.addCrossSellCard(
                        crossSellCardBuilder
                                .setHotelCheckinTimestamp(checkinTimeStamp)
                                .setHotelCheckoutTimestamp(checkoutTimeStamp)
                )
            }
        }.build()
    }

    /**
     * The three non-null flags are always written. Each nullable argument is written only when it
     * is non-null, so a null leaves that field at its protobuf default, which is false or an empty
     * string.
     */
    fun createFlightDetailsView(
            hasAmenities: Boolean,
            hasBookingInfo: Boolean,
            hasPriceInfo: Boolean,
            partnerId: String?,
            hasGetHelpButton: Boolean?,
            hasManageBookingEntryPoint: Boolean?,
            isBwsBooking: Boolean?
            ): Trips.TripsView {
        return Trips.TripsView.newBuilder().apply {
            viewType = Trips.ViewType.FLIGHT_DETAILS
            flightDetailsBuilder.apply {
                this.hasAmenities = hasAmenities
                this.hasBookingInfo = hasBookingInfo
                this.hasPriceInfo = hasPriceInfo

                if (partnerId != null) {
                    this.partnerId = partnerId
                }

                if (hasGetHelpButton != null) {
                    this.hasGetHelpButton = hasGetHelpButton
                }

                // Touching selfServiceEntryPointBuilder creates the nested entry-point message, so
                // that message only appears in the event when a value was passed.
                if (hasManageBookingEntryPoint != null) {
                    this.selfServiceEntryPointBuilder.hasManageBookingEntryPoint = hasManageBookingEntryPoint
                }

                if (isBwsBooking != null) {
                    this.isBwsBooking = isBwsBooking
                }
            }
        }.build()
    }

    /**
     * totalNights is passed through as given, with no range check.
     */
    fun createHotelDetailsView(
            hasBookingInfo: Boolean,
            hasPriceInfo: Boolean,
            totalNights: Int
            ): Trips.TripsView {
        return Trips.TripsView.newBuilder().apply {
            viewType = Trips.ViewType.HOTEL_DETAILS
            hotelDetailsBuilder.apply {
                this.hasBookingInfo = hasBookingInfo
                this.hasPriceInfo = hasPriceInfo
                this.totalNights = totalNights
            }
        }.build()
    }

    /**
     * Sets bookingType to FLIGHT on the shared BookingDetails message. partnerId is written only
     * when it is non-null and is otherwise left as an empty string.
     */
    fun createFlightBookingDetails(hasBookingReference: Boolean, hasPriceInfo: Boolean, partnerId: String?): Trips.TripsView {
        return Trips.TripsView.newBuilder().apply {
            viewType = Trips.ViewType.FLIGHT_BOOKING_DETAILS
            bookingDetailsBuilder.apply {
                this.hasBookingReference = hasBookingReference
                this.hasPriceInfo = hasPriceInfo
                this.bookingType = Trips.TripsView.BookingDetails.BookingType.FLIGHT
                if (partnerId != null) {
                    this.partnerId = partnerId
                }
            }
        }.build()
    }

    /**
     * Uses the same BookingDetails message as the flight variant, but typed HOTEL and carrying no
     * partner id.
     */
    fun createHotelBookingDetails(hasBookingReference: Boolean, hasPriceInfo: Boolean): Trips.TripsView {
        return Trips.TripsView.newBuilder().apply {
            viewType = Trips.ViewType.HOTEL_BOOKING_DETAILS
            bookingDetailsBuilder.apply {
                bookingType = Trips.TripsView.BookingDetails.BookingType.HOTEL
                this.hasPriceInfo = hasPriceInfo
                this.hasBookingReference = hasBookingReference
            }
        }.build()
    }

    /**
     * The check-in and check-out LocalDateTime values carry no zone. buildTimestamp reads them as
     * UTC, so a local 14:00 is stored as 14:00 UTC whatever the device's time zone.
     */
    fun createHotelMapOpened(hotelId: String, checkInTime: LocalDateTime, checkOutTime: LocalDateTime): Trips.TripsView {
        return Trips.TripsView.newBuilder().apply {
            viewType = Trips.ViewType.HOTEL_MAP
            hotelMapBuilder.apply {
                this.hotelCheckinTimestamp = buildTimestamp(checkInTime)
                this.hotelCheckoutTimestamp = buildTimestamp(checkOutTime)
                this.hotelId = hotelId
            }
        }.build()
    }

    /** Add Flight Views */

    fun createAddFlightCalendarOpened(): Trips.TripsView {
        // Marks only the CALENDAR step; no other add-flight data is sent.
        return Trips.TripsView.newBuilder().apply {
            viewType = Trips.ViewType.ADD_FLIGHT_CALENDAR
            addFlightBuilder.step = Trips.TripsView.AddFlight.AddFlightStep.CALENDAR
        }.build()
    }

    fun createAddFlightByRoutePairOpened(flightDepartureDate: LocalDateTime): Trips.TripsView {
        // The departure LocalDateTime is converted before the builder is created and, like every
        // other LocalDateTime here, is read as UTC.
        val timestampFlightDepartureDate = buildTimestamp(flightDepartureDate)
        return Trips.TripsView.newBuilder().apply {
            viewType = Trips.ViewType.ADD_FLIGHT_ROUTE_INPUT
            addFlightBuilder.apply {
                step = Trips.TripsView.AddFlight.AddFlightStep.ROUTE_AUTOSUGGEST
                flightDepartureTimestamp = timestampFlightDepartureDate
            }
        }.build()
    }

    /** TripsActions */

    fun createManualAddConfirmed(
            flightSegmentId: String,
            flightDepartureDate: Date,
            flightArrivalDate: Date
            ): Trips.TripsAction {
        // Date values are absolute instants, so these timestamps keep the exact moment; the zero
        // offset does not shift the millisecond value.
        val timestampFlightDepartureDate = buildTimestamp(flightDepartureDate)
        val timestampFlightArrivalDate = buildTimestamp(flightArrivalDate)

        return Trips.TripsAction.newBuilder().apply {
            viewType = Trips.ViewType.ADD_FLIGHT_CONFIRMATION
            manualAddConfirmedBuilder.apply {
                this.flightSegmentId = flightSegmentId
                this.flightDepartureTimestamp = timestampFlightDepartureDate
                this.flightArrivalTimestamp = timestampFlightArrivalDate
            }
        }.build()
    }

    /**
     * isUpcoming is true only for UPCOMING_TRIP. isScroll and isSwitch are written only when
     * non-null, so a null leaves them false in the message.
     */
    fun createHomeTripsSwitched(tripType: TripType, isScroll: Boolean?, isSwitch: Boolean?): Trips.TripsAction {
        return Trips.TripsAction.newBuilder().apply {
            viewType = Trips.ViewType.TRIPS_HOME
            homeTripsSwitchedBuilder.apply {
                isUpcoming = tripType == TripType.UPCOMING_TRIP
                if (isScroll != null) {
                    this.isScroll = isScroll
                }
                if (isSwitch != null) {
                    this.isSwitch = isSwitch
                }
            }
        }.build()
    }

    /**
     * tripId is sent in the UUID's standard 36-character string form.
     */
    fun createTripDeletedFromHome(startDate: Date, endDate: Date, tripId: UUID): Trips.TripsAction {
        val timestampStartDate = buildTimestamp(startDate)
        val timestampEndDate = buildTimestamp(endDate)
        return Trips.TripsAction.newBuilder().apply {
            viewType = Trips.ViewType.TRIPS_HOME
            tripDeletedFromHomeBuilder.apply {
                tripStartTimestamp = timestampStartDate
                tripEndTimestamp = timestampEndDate
                this.tripId = tripId.toString()
            }
        }.build()
    }

    /**
     * Carries the same payload as createTripDeletedFromHome, but is attached to the TRIP_ITINERARY
     * view and its itinerary-specific nested message.
     */
    fun createTripDeletedFromItinerary(startDate: Date, endDate: Date, tripId: UUID): Trips.TripsAction {
        val timestampStartDate = buildTimestamp(startDate)
        val timestampEndDate = buildTimestamp(endDate)
        return Trips.TripsAction.newBuilder().apply {
            viewType = Trips.ViewType.TRIP_ITINERARY
            tripDeletedFromItineraryBuilder.apply {
                tripStartTimestamp = timestampStartDate
                tripEndTimestamp = timestampEndDate
                this.tripId = tripId.toString()
            }
        }.build()
    }

    /**
     * startDate becomes the departure timestamp and endDate becomes the arrival timestamp.
     */
    fun createFlightDeleted(segmentId: String, startDate: Date, endDate: Date): Trips.TripsAction {
        val timestampStartDate = buildTimestamp(startDate)
        val timestampEndDate = buildTimestamp(endDate)
        return Trips.TripsAction.newBuilder().apply {
            viewType = Trips.ViewType.FLIGHT_DETAILS
            flightDeletedBuilder.apply {
                flightDepartureTimestamp = timestampStartDate
                flightArrivalTimestamp = timestampEndDate
                flightSegmentId = segmentId
            }
        }.build()
    }

    /**
     * Date.time is already in epoch milliseconds, so it is copied straight in; the offset is fixed
     * at 0 minutes.
     */
    private fun buildTimestamp(date: Date): Commons.DateTime {
        return Commons.DateTime.newBuilder()
                .setUnixTimeMillis(date.time)
                .setTimezoneOffsetMins(0).build()
    }

    /**
     * The LocalDateTime is pinned to UTC before conversion, so the same input gives the same
     * number on any device. Example: one minute past midnight on the epoch's first day gives 60000
     * ms. The cast selects the atZone(ZoneId) call; ZoneOffset is already a ZoneId.
     */
    private fun buildTimestamp(date: LocalDateTime): Commons.DateTime {
        return Commons.DateTime.newBuilder()
                .setUnixTimeMillis(date.atZone(ZoneOffset.UTC as ZoneId).toInstant().toEpochMilli())
                .setTimezoneOffsetMins(0)
                .build()
    }

    /**
     * Trip bounds are Date instants, while hotel check-in and check-out are LocalDate days taken
     * at midnight UTC. Every hotel timestamp here is therefore a whole multiple of 86,400,000 ms.
     * size is sent as flightsCount.
     */
    fun createCrossSellCardDisplayed(
            widgetId: String,
            startDate: Date,
            endDate: Date,
            checkinDate: LocalDate,
            checkoutDate: LocalDate,
            size: Int
            ): Trips.TripsAction {
        val builder = Trips.TripsAction.newBuilder()
        return builder.apply {
            viewType = Trips.ViewType.TRIP_ITINERARY
            crossSellCardDisplayedBuilder.setTripStartTimestamp(buildTimestamp(startDate))
            crossSellCardDisplayedBuilder.setTripEndTimestamp(buildTimestamp(endDate))
            crossSellCardDisplayedBuilder.setHotelCheckinTimestamp(buildTimestamp(checkinDate.atStartOfDay()))
            crossSellCardDisplayedBuilder.setHotelCheckoutTimestamp(buildTimestamp(checkoutDate.atStartOfDay()))
            crossSellCardDisplayedBuilder.flightsCount = size
            crossSellCardDisplayedBuilder.widgetId = widgetId
            crossSellCardDisplayedBuilder.tripEndTimestampBuilder
        }.build()
    }

    /**
     * Uses the same fields and conversions as createCrossSellCardDisplayed, filled into the
     * dismissed-card message.
     */
    fun createCrossSellCardDismissed(
            widgetId: String,
            startDate: Date,
            endDate: Date,
            checkinDate: LocalDate,
            checkoutDate: LocalDate,
            size: Int
            ): Trips.TripsAction {
        val builder = Trips.TripsAction.newBuilder()
        return builder.apply {
            viewType = Trips.ViewType.TRIP_ITINERARY
            crossSellCardDismissedBuilder.setTripStartTimestamp(buildTimestamp(startDate))
            crossSellCardDismissedBuilder.setTripEndTimestamp(buildTimestamp(endDate))
            crossSellCardDismissedBuilder.setHotelCheckinTimestamp(buildTimestamp(checkinDate.atStartOfDay()))
            crossSellCardDismissedBuilder.setHotelCheckoutTimestamp(buildTimestamp(checkoutDate.atStartOfDay()))
            crossSellCardDismissedBuilder.flightsCount = size
            crossSellCardDismissedBuilder.widgetId = widgetId
            crossSellCardDismissedBuilder.tripEndTimestampBuilder
        }.build()
    }

    /**
     * Returns a BwsCheckout message rather than a Trips one and sets no view type; the interaction
     * is always CLICKED.
     */
    fun createTravelInsuranceGoToProviderClicked(bookingId: String): BwsCheckout.InsuranceComponentInteraction {
        return BwsCheckout.InsuranceComponentInteraction.newBuilder().apply {
            this.bookingId = bookingId
            interaction = BwsCheckout.Interaction.CLICKED
        }.build()
    }

    /**
     * Uses the same fields and conversions as the displayed and dismissed cross-sell events,
     * filled into the search-tapped message.
     */
    fun createCrossSellCardSearchTapped(
            widgetId: String,
            startDate: Date,
            endDate: Date,
            checkinDate: LocalDate,
            checkoutDate: LocalDate,
            size: Int
            ): Trips.TripsAction {
        return Trips.TripsAction.newBuilder().apply {
            viewType = Trips.ViewType.TRIP_ITINERARY
            crossSellCardSearchTappedBuilder.setTripStartTimestamp(buildTimestamp(startDate))
            crossSellCardSearchTappedBuilder.setTripEndTimestamp(buildTimestamp(endDate))
            crossSellCardSearchTappedBuilder.setHotelCheckinTimestamp(buildTimestamp(checkinDate.atStartOfDay()))
            crossSellCardSearchTappedBuilder.setHotelCheckoutTimestamp(buildTimestamp(checkoutDate.atStartOfDay()))
            crossSellCardSearchTappedBuilder.flightsCount = size
            crossSellCardSearchTappedBuilder.widgetId = widgetId
            crossSellCardSearchTappedBuilder.tripEndTimestampBuilder
        }.build()
    }

    /**
     * elementId is stored in elementDbId. All counts and the loading time are passed through
     * unchecked; an Int of milliseconds can hold at most 2,147,483,647, which is about 24.8 days.
     */
    fun createCrossSellCardFinishedLoading(
            widgetId: String,
            elementId: String,
            differentHotelOffersCount: Int,
            pollsCount: Int,
            totalLoadingMilliseconds: Int
            ): Trips.TripsAction {
        return Trips.TripsAction.newBuilder().apply {
            viewType = Trips.ViewType.TRIP_ITINERARY
            crossSellCardFinishedLoadingBuilder.widgetId = widgetId
            crossSellCardFinishedLoadingBuilder.elementDbId = elementId
            crossSellCardFinishedLoadingBuilder.differentHotelOffersLoadedCount = differentHotelOffersCount
            crossSellCardFinishedLoadingBuilder.pollsCount = pollsCount
            crossSellCardFinishedLoadingBuilder.totalLoadingInMilliseconds = totalLoadingMilliseconds
        }.build()
    }

    fun createGetHelpClicked(isBwsBooking: Boolean, buttonPosition: String): Trips.TripsAction {
        return Trips.TripsAction.newBuilder().apply {
            viewType = Trips.ViewType.FLIGHT_DETAILS
            getHelpClickedBuilder.isBwsBooking = isBwsBooking
            // buttonPosition is upper-cased with Locale.ENGLISH so the result does not depend on
            // the device locale, for example the Turkish dotless i. A value such as "header" is
            // looked up as "HEADER" and must match a ButtonPosition constant exactly, or valueOf
            // throws IllegalArgumentException.
            getHelpClickedBuilder.buttonPosition = Trips.TripsAction.GetHelpClicked.ButtonPosition.valueOf(buttonPosition.uppercase(Locale.ENGLISH))
        }.build()
    }

    fun createSelfServiceEntryClicked(entryType: Trips.TripsAction.SelfServiceEntryClicked): Trips.TripsAction {
        return Trips.TripsAction.newBuilder().apply {
            viewType = Trips.ViewType.FLIGHT_DETAILS
            // The caller builds the whole SelfServiceEntryClicked message; it is set as it is,
            // with only the view type added.
            selfServiceEntryClicked = entryType
        }.build()
    }

    fun createHomeWidgetSeeAllClicked(itemsCount: Int): Trips.TripsAction {
        return Trips.TripsAction.newBuilder().apply {
            viewType = Trips.ViewType.TRIPS_HOME_WIDGET
            homeWidgetSeeAllClickedBuilder.itemsCount = itemsCount
        }.build()
    }

    /**
     * index is the clicked position supplied by the caller, while each entry in items gets its own
     * index from its list position. The category and source enums are converted through their
     * toProto functions.
     */
    fun createTripItemClicked(index: Int, tripId: UUID, category: TripItemCategory, source: TripItemClickSource, itemsInfo: List<TripsHomeItemInfo>): Trips.TripsAction {
        return Trips.TripsAction.newBuilder().apply {
            viewType = Trips.ViewType.TRIPS_HOME_WIDGET
            tripItemClickedBuilder.apply {
                this.index = index
                this.tripId = tripId.toString()
                this.source = source.toProto()
                itemCategory = category.toProto()
                addAllItems(toActionTripsHomeItem(itemsInfo))
            }
        }.build()
    }

    /**
     * Numbers entries by list position from 0, so three items get indexes 0, 1 and 2. tripId is
     * copied from each info as it is, and an empty list yields no entries.
     */
    private fun toActionTripsHomeItem(itemsInfo: List<TripsHomeItemInfo>): List<Trips.TripsCommon.TripsHomeItem> {
        return itemsInfo.mapIndexed { i, info ->
            Trips.TripsCommon.TripsHomeItem.newBuilder()
                    .setIndex(i)
                    .setItemCategory(info.category.toProto())
                    .setTripId(info.tripId)
                    .build()
        }
    }

    /**
     * dataSource is CACHE when isLoadedFromCache is true and NETWORK otherwise.
     */
    fun createTripsHomeWidgetLoaded(itemsInfo: List<TripsHomeItemInfo>, isLoadedFromCache: Boolean): Trips.TripsView {
        return Trips.TripsView.newBuilder().apply {
            viewType = Trips.ViewType.TRIPS_HOME_WIDGET
            tripsHomeWidgetBuilder.apply {
                addAllItems(toTripsHomeItem(itemsInfo))
                dataSource = if (isLoadedFromCache) TripsHomeWidgetDataSource.CACHE.toProto() else TripsHomeWidgetDataSource.NETWORK.toProto()
            }
        }.build()
    }

    /**
     * Builds the same entries as toActionTripsHomeItem, one for views and one for actions, so any
     * change to the numbering must be made in both.
     */
    private fun toTripsHomeItem(itemsInfo: List<TripsHomeItemInfo>): List<Trips.TripsCommon.TripsHomeItem> {
        return itemsInfo.mapIndexed { i, info ->
            Trips.TripsCommon.TripsHomeItem.newBuilder()
                    .setIndex(i)
                    .setItemCategory(info.category.toProto())
                    .setTripId(info.tripId)
                    .build()
        }
    }
}
