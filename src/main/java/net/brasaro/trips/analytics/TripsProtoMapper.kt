/*
 * Builds analytics protobuf messages, mostly Trips.TripsView and Trips.TripsAction plus one
 * BwsCheckout interaction, from trip domain values passed in by callers. Each function starts
 * fresh builders, fixes a view type, fills one nested event sub-message from its arguments and
 * returns the result, so no state is shared and calls may come in any order. Nullable arguments
 * are mostly skipped so the proto field stays unset, and toDateTime plus the two home-item list
 * helpers are reused by several events. itemSavedActionBuilder is the one function that hands back
 * a builder without calling build().
 */
package net.brasaro.trips.analytics

import android.annotation.SuppressLint

import java.util.Date
import java.util.UUID

import net.brasaro.schemas.BwsCheckout
import net.brasaro.schemas.Commons
import net.brasaro.schemas.Hotels
import net.brasaro.schemas.Trips
import net.brasaro.schemas.TripsSavedItem
import net.brasaro.trips.domain.BottomMenuCategory
import net.brasaro.trips.domain.CarHireCrossSellWidget
import net.brasaro.trips.domain.HotelsCrossSellWidget
import net.brasaro.trips.domain.TripAdditionItem
import net.brasaro.trips.domain.TripDetailSectionType
import net.brasaro.trips.domain.TripsDetailsBottomMenuTarget
import net.brasaro.trips.domain.TripsScreen
import net.brasaro.trips.fragment2.TripType2
import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam
import net.brasaro.trips.savedflights.analytics.ProtoDateTimeMapper

/**
 * Holds no fields; every call works only on the builders it creates, so one event never leaks
 * values into another.
 */
object TripsProtoMapper {

    // region Savings &price alert save flow
    fun itemSavedActionBuilder(
        saveItemViewType: TripViewType,
        origin: TripsDetailsBottomMenuNavigationParam.Origin,
        tripId: String?,
        isNewTrip: Boolean,
        isTrackingEnabled: Boolean?
    ) =
        Trips.TripsAction.newBuilder()
            .setViewType(saveItemViewType.viewType)
            .setItemSaved(
                Trips.TripsAction.ItemSaved.newBuilder()
                    .setSourceView(TripsDetailsBottomMenuTarget.fromOrigin(origin).toViewType())
                    .apply {
                        // The ItemSaved sub-message's tracking flag is set only when a value is
                        // known; null leaves it unset rather than writing false. The outer
                        // TripsAction builder is returned unbuilt, so the caller must call build()
                        // or add more fields first.
                        if (isTrackingEnabled != null) {
                            this.setIsTrackingEnabled(isTrackingEnabled)
                        }
                    }
                    .setIsNewTrip(isNewTrip)
                    .apply {
                        // A null tripId is skipped, so the event carries no trip id instead of an
                        // empty one.
                        if (tripId != null) {
                            this.setTripId(tripId)
                        }
                    }
            )

    /**
     * The confirm and dismiss actions below use this same view type, which ties all three events
     * to the empty-trip-creation screen.
     */
    fun emptyTripCreationView() =
        Trips.TripsView.newBuilder().setViewType(Trips.ViewType.EMPTY_TRIP_CREATION).build()

    fun newTripConfirmedAction() =
        Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.EMPTY_TRIP_CREATION)
            .setActionType(Trips.ActionType.NEW_TRIP_BOTTOM_SHEET_CONFIRM_TAPPED)
            .build()

    fun newTripDismissedAction() =
        Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.EMPTY_TRIP_CREATION)
            .setActionType(Trips.ActionType.NEW_TRIP_BOTTOM_SHEET_DISMISSED)
            .build()

    /**
     * Source view and source view type both come from the same origin through two different
     * mappings: TripsDetailsBottomMenuTarget gives the view and BottomMenuCategory gives the saved
     * item type.
     */
    fun priceAlertTripCreatedAction(
        origin: TripsDetailsBottomMenuNavigationParam.Origin,
        isTrackingEnabled: Boolean
    ) =
        Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.PRICE_ALERT_BOTTOM_SHEET)
            .setTripAlertBottomSheetTripCreated(
                Trips.TripsAction.PriceAlertBottomSheetTripCreated.newBuilder()
                    .setSourceView(TripsDetailsBottomMenuTarget.fromOrigin(origin).toViewType())
                    .setIsTrackingEnabled(isTrackingEnabled)
                    .setSourceViewType(BottomMenuCategory.fromOrigin(origin).toSavedItemType())
            )
            .build()

    /**
     * Uses the same pair of origin mappings as the created event but carries no tracking flag.
     */
    fun priceAlertDismissedAction(origin: TripsDetailsBottomMenuNavigationParam.Origin) =
        Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.PRICE_ALERT_BOTTOM_SHEET)
            .setTripAlertBottomSheetDismissed(
                Trips.TripsAction.PriceAlertBottomSheetDismissed.newBuilder()
                    .setSourceView(TripsDetailsBottomMenuTarget.fromOrigin(origin).toViewType())
                    .setSourceViewType(BottomMenuCategory.fromOrigin(origin).toSavedItemType())
            )
            .build()

    /**
     * itemsCount is forwarded as given; nothing here checks it against any list.
     */
    fun saveItemTripsListView(itemsCount: Int, origin: TripsDetailsBottomMenuNavigationParam.Origin) =
        Trips.TripsView.newBuilder()
            .setViewType(Trips.ViewType.SAVE_ITEM_TRIPS_LIST_BOTTOM_SHEET)
            .setSaveItemTripsListBottomSheet(
                Trips.TripsView.SaveItemTripsListBottomSheet.newBuilder()
                    .setItemsCount(itemsCount)
                    .setSourceView(TripsDetailsBottomMenuTarget.fromOrigin(origin).toViewType())
                    .setSourceViewType(BottomMenuCategory.fromOrigin(origin).toSavedItemType())
            )
            .build()

    /**
     * Check-in and check-out are sent as the start of day of the saved start and end dates. The
     * children list supplies both the count and the ages, e.g. children [4, 9] gives children 2
     * with ages 4 and 9.
     */
    fun savedHotelTappedAction(savedHotel: HotelSearchRequest) =
        Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.TRIP_ITINERARY)
            .setItemTapped(
                Trips.TripsAction.ItemTapped.newBuilder()
                    .setType(Trips.ItemType.SAVED_HOTEL)
                    .setTripId(savedHotel.tripId)
                    .setSavedHotelProperties(
                        TripsSavedItem.SavedHotelProperties.newBuilder()
                            .setHotelItinerary(
                                Hotels.HotelItinerary.newBuilder()
                                    .setRooms(savedHotel.rooms)
                                    .setGuests(savedHotel.guests)
                                    .setCheckinTimestamp(
                                        ProtoDateTimeMapper.toProto(
                                            savedHotel.startDate.atStartOfDay()
                                        )
                                    )
                                    .setCheckoutTimestamp(
                                        ProtoDateTimeMapper.toProto(
                                            savedHotel.endDate.atStartOfDay()
                                        )
                                    )
                                    .setPartnerHotelId(savedHotel.hotelId)
                                    .setHotelName(savedHotel.hotelName)
                                    .setChildren(savedHotel.children.size)
                                    .addAllChildrenAges(savedHotel.children)
                            )
                            .apply {
                                // Price is attached only when hasPrice() is true, and the !! on
                                // amount relies on hasPrice() guaranteeing a non-null amount;
                                // otherwise it throws. toLong keeps only the whole part of a
                                // fractional amount, e.g. 129.99 is sent as 129 with unit WHOLE.
                                if (savedHotel.hasPrice()) {
                                    this.setPrice(
                                        Commons.Money.newBuilder()
                                            .setCurrency(savedHotel.currency)
                                            .setAmount(savedHotel.amount!!.toLong())
                                            .setUnit(Commons.Money.Unit.WHOLE)
                                    )
                                }
                            }
                    )
            )
            .build()

    /**
     * Belongs to the BwsCheckout schema, not Trips; the interaction is always CLICKED and only the
     * booking id varies.
     */
    fun insuranceComponentInteraction(bookingId: String) =
        BwsCheckout.InsuranceComponentInteraction.newBuilder()
            .setBookingId(bookingId)
            .setInteraction(BwsCheckout.Interaction.CLICKED)
            .build()

    /**
     * The view, dismissed and tapped events for the trip actions sheet all derive their source
     * view from the same TripsScreen, so one screen reports consistently across the three.
     */
    fun tripActionsBottomSheetView(actionItemOrigin: TripsScreen) =
        Trips.TripsView.newBuilder()
            .setViewType(Trips.ViewType.TRIP_ACTIONS_BOTTOM_SHEET)
            .setTripActionBottomSheet(
                Trips.TripsView.TripActionsBottomSheet.newBuilder()
                    .setSourceView(actionItemOrigin.toViewType())
            )
            .build()

    fun tripActionsBottomSheetDismissedAction(actionItemOrigin: TripsScreen) =
        Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.TRIP_ACTIONS_BOTTOM_SHEET)
            .setTripActionsBottomSheetDismissed(
                Trips.TripsAction.TripActionsBottomSheetDismissed.newBuilder()
                    .setSourceView(actionItemOrigin.toViewType())
            )
            .build()

    /**
     * The reported action comes from the tripAction value carried by TripActionType.
     */
    fun tripActionsBottomSheetTappedAction(
        actionItemOrigin: TripsScreen,
        action: TripActionType
    ) =
        Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.TRIP_ACTIONS_BOTTOM_SHEET)
            .setTripActionsBottomSheetTapped(
                Trips.TripsAction.TripActionsBottomSheetTapped.newBuilder()
                    .setSourceView(actionItemOrigin.toViewType())
                    .setAction(action.tripAction)
            )
            .build()

    /**
     * Items are mapped in list order with one entry per item, so duplicates repeat and an empty
     * list sends no items. A null section type is passed straight to toTripItineraryTab, which
     * accepts null.
     */
    fun additionBottomSheetDismissedAction(
        viewType: TripsViewOrigin,
        items: List<TripAdditionItem>,
        tripDetailSectionType: TripDetailSectionType?
    ) =
        Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.ADDITION_BOTTOM_SHEET)
            .setAdditionBottomSheetDismissed(
                Trips.TripsAction.AdditionBottomSheetDismissed.newBuilder()
                    .setTripItineraryTab(tripDetailSectionType.toTripItineraryTab())
                    .setSourceView(viewType.toViewType())
                    .addAllItemsLoaded(items.map { toAdditionItemType(it) })
            )
            .build()

    /**
     * Carries the same tab, source view and item list as the dismissed event, but as a view.
     */
    fun additionBottomSheetView(
        viewType: TripsViewOrigin,
        items: List<TripAdditionItem>,
        tripDetailSectionType: TripDetailSectionType?
    ) =
        Trips.TripsView.newBuilder()
            .setViewType(Trips.ViewType.ADDITION_BOTTOM_SHEET)
            .setAdditionBottomSheet(
                Trips.TripsView.AdditionBottomSheet.newBuilder()
                    .setTripItineraryTab(tripDetailSectionType.toTripItineraryTab())
                    .setSourceView(viewType.toViewType())
                    .addAllItemsLoaded(items.map { toAdditionItemType(it) })
            )
            .build()

    /**
     * itemsCount is written only when non-null; the tapped item is reported through the same
     * toAdditionItemType mapping used for the sheet's item list.
     */
    fun additionSelectedItemTappedAction(
        viewType: TripsViewOrigin,
        item: TripAdditionItem,
        itemsCount: Int?,
        tripDetailSectionType: TripDetailSectionType?
    ) =
        Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.ADDITION_BOTTOM_SHEET)
            .setAdditionSelectedItemTapped(
                Trips.TripsAction.AdditionSelectedItemTapped.newBuilder()
                    .setSourceView(viewType.toViewType())
                    .setItemType(toAdditionItemType(item))
                    .setTripItineraryTab(tripDetailSectionType.toTripItineraryTab())
                    .apply {
                        if (itemsCount != null) {
                            setItemsCount(itemsCount)
                        }
                    }
            )
            .build()

    /**
     * tripDetailSectionType defaults to null, so callers without an itinerary section can leave it
     * out; itemsCount is dropped when null as in the selected-item event.
     */
    fun additionTappedAction(
        viewType: TripsViewOrigin,
        itemsCount: Int?,
        tripDetailSectionType: TripDetailSectionType? = null
    ) =
        Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.ADDITION_BOTTOM_SHEET)
            .setAdditionTapped(
                Trips.TripsAction.AdditionTapped.newBuilder()
                    .setTripItineraryTab(tripDetailSectionType.toTripItineraryTab())
                    .setSourceView(viewType.toViewType())
                    .apply {
                        if (itemsCount != null) {
                            setItemsCount(itemsCount)
                        }
                    }
            )
            .build()

    /**
     * Both dates go through toDateTime, so they keep their instant with a zero offset, and the
     * UUID is sent in its toString form.
     */
    internal fun tripDeletedFromHomeAction(
        startDate: Date,
        endDate: Date,
        tripId: UUID
    ): Trips.TripsAction {
        val startTime = toDateTime(startDate)
        val endTime = toDateTime(endDate)

        return Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.TRIPS_HOME)
            .setTripDeletedFromHome(
                Trips.TripsAction.TripDeletedFromHome.newBuilder()
                    .setTripStartTimestamp(startTime)
                    .setTripEndTimestamp(endTime)
                    .setTripId(tripId.toString())
            )
            .build()
    }

    /**
     * Everything is written through tripsViewBuilder.tripsItineraryBuilder, the nested itinerary
     * builder, so its changes are part of the view returned by the final build().
     */
    fun tripItineraryView(
        tripDetailItems: TripSummaryCounts,
        isRoundTrip: Boolean,
        durationInDays: Int,
        xSellCards: List<XSellCardItem>,
        sectionType: TripDetailSectionType?,
        tripId: String,
        isTrackingEnabled: Boolean,
        deeplinkSource: TripDeeplinkSourceType?
    ): Trips.TripsView {
        val tripsViewBuilder = Trips.TripsView.newBuilder()
            .setViewType(Trips.ViewType.TRIP_ITINERARY)
        // Reading tripsItineraryBuilder gives the nested builder owned by tripsViewBuilder;
        // repeated reads return the same one, so these setters add up.
        tripsViewBuilder.tripsItineraryBuilder.setIsRoundTrip(isRoundTrip)
        tripsViewBuilder.tripsItineraryBuilder.setTotalDurationDays(durationInDays)
        // This builder is reused for every item type; addItemsCount takes a copy of its current
        // state, so each entry keeps that iteration's type and count.
        val itemsCountBuilder = Trips.TripsView.TripItinerary.ItemsCount.newBuilder()
        // Walks every ItemType constant in declaration order and emits one count per type except
        // those skipped. Because the when is used as a value it must be exhaustive, so a new
        // ItemType constant fails to compile until it is mapped here.
        for (type in Trips.ItemType.values()) {
            val count = when (type) {
                Trips.ItemType.UNSET_ITEM_TYPE -> tripDetailItems.unknown
                Trips.ItemType.TOTAL -> tripDetailItems.totalCount
                Trips.ItemType.DIRECT_BOOKING_FLIGHT -> tripDetailItems.dBookFlightsCount
                Trips.ItemType.DIRECT_BOOKING_HOTEL -> tripDetailItems.hotelsCount
                Trips.ItemType.DOWNSTREAM_CONVERSION_FLIGHT -> tripDetailItems.downstreamConversionFlightsCount
                // This type is always reported with a count of 0. TripSummaryCounts is not
                // consulted for it.
                Trips.ItemType.DOWNSTREAM_CONVERSION_HOTEL -> 0
                Trips.ItemType.DOWNSTREAM_REDIRECT_FLIGHT -> tripDetailItems.downstreamRedirectFlightsCount
                Trips.ItemType.MANUAL_ADDITION_FLIGHT -> tripDetailItems.manualAdditionFlightsCount
                Trips.ItemType.UPCOMING_FLIGHT -> tripDetailItems.upcomingFlightsCount
                Trips.ItemType.HOTELS_X_SELL -> tripDetailItems.hotelXSellCardCount
                Trips.ItemType.LAYOVER -> tripDetailItems.layoverCount
                Trips.ItemType.DOWNSTREAM_CONFIRMED_FLIGHT -> tripDetailItems.downstreamConfirmedFlightsCount
                Trips.ItemType.MANUAL_ADDITION_CONFIRMED_FLIGHT -> tripDetailItems.manualAdditionConfirmedFlight
                Trips.ItemType.SAVED_FLIGHT -> tripDetailItems.savedFlightsCount
                Trips.ItemType.BWS_FLIGHT -> tripDetailItems.bwsFlightsCount
                Trips.ItemType.BWS_HOTEL -> tripDetailItems.bwsHotelsCount
                Trips.ItemType.BWS_FLIGHT_BOOKING -> tripDetailItems.bwsFlightBookingsCount
                Trips.ItemType.BWS_HOTEL_BOOKING -> tripDetailItems.bwsHotelBookingsCount
                Trips.ItemType.DBOOK_FLIGHT_BOOKING -> tripDetailItems.dBookFlighBookingsCount
                Trips.ItemType.DBOOK_HOTEL_BOOKING -> tripDetailItems.dBookHotelBookingsCount
                Trips.ItemType.SAVED_HOTEL -> tripDetailItems.savedHotelsCount
                Trips.ItemType.MARK_AS_BOOKED_FLIGHT -> tripDetailItems.markAsBookedFlightCount
                Trips.ItemType.MARK_AS_BOOKED_HOTEL -> tripDetailItems.markAsBookedHotelCount
                // these types are not reported in the item counts
                Trips.ItemType.RAILS, Trips.ItemType.UNRECOGNIZED -> continue
            }
            // Sets type and count on the shared builder and appends a copy, e.g. TOTAL with
            // totalCount 5 adds the entry (TOTAL, 5).
            tripsViewBuilder.tripsItineraryBuilder.addItemsCount(itemsCountBuilder.setType(type).setCount(count))
        }
        tripsViewBuilder.tripsItineraryBuilder.setTripItineraryTab(sectionType.toTripItineraryTab())
        // Reused like itemsCountBuilder; each card overwrites both timestamps before it is added,
        // so no card inherits another's dates. Only the check-in and check-out dates of each
        // XSellCardItem are reported.
        val crossSellCardBuilder = Trips.TripsView.TripItinerary.CrossSellCard.newBuilder()
        for (card in xSellCards) {
            val checkinTime = ProtoDateTimeMapper.toProto(card.checkinDate)
            val checkoutTime = ProtoDateTimeMapper.toProto(card.checkoutDate)
            tripsViewBuilder.tripsItineraryBuilder
                .addCrossSellCard(
                    crossSellCardBuilder.setHotelCheckinTimestamp(checkinTime).setHotelCheckoutTimestamp(checkoutTime)
                )
        }
        // A null deeplinkSource, or a null value inside it, sends an empty string rather than
        // leaving the field unset; otherwise the source's name is sent.
        tripsViewBuilder.tripsItineraryBuilder.setDeeplinkSource(deeplinkSource?.deeplinkSource?.name ?: "")
        tripsViewBuilder.tripsItineraryBuilder.setTripId(tripId)
        tripsViewBuilder.tripsItineraryBuilder.setIsTrackingEnabled(isTrackingEnabled)
        return tripsViewBuilder.build()
    }

    /**
     * Each item's index is its position in the list starting at 0, e.g. the third item gets index
     * 2. The element type is declared nullable, but every element is a built item.
     */
    private fun List<TripsHomeItemInfo>.toHomeItems(): List<Trips.TripsCommon.TripsHomeItem?> {
        return mapIndexed { index: Int, itemInfo: TripsHomeItemInfo ->
            Trips.TripsCommon.TripsHomeItem.newBuilder()
                .setIndex(index)
                .setItemCategory(itemInfo.category.tripItemCategory)
                .setTripId(itemInfo.tripId)
                .build()
        }
    }

    /**
     * Has the same body as toHomeItems; tripsHomeView and tripsHomeWidgetView use this one, while
     * tripTappedAction uses toHomeItems.
     */
    private fun List<TripsHomeItemInfo>.toHomeWidgetItems(): List<Trips.TripsCommon.TripsHomeItem?> {
        return mapIndexed { index: Int, itemInfo: TripsHomeItemInfo ->
            Trips.TripsCommon.TripsHomeItem.newBuilder()
                .setIndex(index)
                .setItemCategory(itemInfo.category.tripItemCategory)
                .setTripId(itemInfo.tripId)
                .build()
        }
    }

    /**
     * Unlike most events here, the view type comes from the caller's origin rather than being
     * fixed. isUpcoming false is reported as PAST, and itemsInfo becomes the indexed list of home
     * items.
     */
    internal fun tripTappedAction(
        index: Int,
        tripId: UUID,
        category: TripItemCategoryType,
        view_type: TripsViewOrigin,
        isUpcoming: Boolean,
        itemsInfo: List<TripsHomeItemInfo>
    ): Trips.TripsAction {
        return Trips.TripsAction.newBuilder()
            .setViewType(view_type.toViewType())
            .setTripTapped(
                Trips.TripsAction.TripTapped.newBuilder()
                    .setIndex(index)
                    .setTripId(tripId.toString())
                    .setViewTypeTime(
                        if (isUpcoming) Trips.TripsAction.TripTapped.ViewTypeTime.UPCOMING else
                            Trips.TripsAction.TripTapped.ViewTypeTime.PAST
                    ).setItemCategory(category.tripItemCategory)
                    .addAllItems(itemsInfo.toHomeItems())
            ).build()
    }

    /**
     * count is sent as given and is not derived from itemsInfo, so the two can differ.
     */
    internal fun tripsHomeView(
        tripType: TripType2,
        hasCurrentTrips: Boolean,
        count: Int,
        itemsInfo: List<TripsHomeItemInfo>
    ): Trips.TripsView {
        // Only TripType2.UPCOMING_TRIP maps to FUTURE. Every other trip type is reported as PAST.
        return Trips.TripsView.newBuilder()
            .setViewType(Trips.ViewType.TRIPS_HOME)
            .setTripsHome(
                Trips.TripsView.TripsHome.newBuilder()
                    .setHasCurrentTrip(hasCurrentTrips)
                    .setHomeViewType(
                        if (tripType == TripType2.UPCOMING_TRIP) Trips.TripsView.TripsHome.HomeViewType.FUTURE
                        else Trips.TripsView.TripsHome.HomeViewType.PAST
                    ).setTripsCount(count)
                    .addAllItems(itemsInfo.toHomeWidgetItems())
            ).build()
    }

    /**
     * The cache flag picks between CACHE and NETWORK, and toDataSource converts that choice to the
     * proto value.
     */
    internal fun tripsHomeWidgetView(
        itemsInfo: List<TripsHomeItemInfo>,
        isLoadedFromCache: Boolean
    ): Trips.TripsView {
        return Trips.TripsView.newBuilder()
            .setViewType(Trips.ViewType.TRIPS_HOME_WIDGET)
            .setTripsHomeWidget(
                Trips.TripsView.TripsHomeWidget.newBuilder()
                    .addAllItems(itemsInfo.toHomeWidgetItems())
                    .setDataSource(
                        (
                            if (isLoadedFromCache) HomeWidgetDataSource.CACHE
                            else HomeWidgetDataSource.NETWORK
                            ).toDataSource()
                    )
            ).build()
    }

    /**
     * Copies the epoch milliseconds from Date.time and always writes a zero offset, so the instant
     * is kept but the local zone is not, e.g. a Date at 1000 ms gives unixTimeMillis 1000 and
     * offset 0.
     */
    @SuppressLint("NoDateUsage")
    fun toDateTime(date: Date): Commons.DateTime {
        return Commons.DateTime.newBuilder()
            .setUnixTimeMillis(date.time)
            .setTimezoneOffsetMins(0)
            .build()
    }

    /**
     * Trip start and end timestamps are added only when present. position is zero-based and is
     * sent one-based, e.g. 0 becomes 1. Flights combine segments and saved flights, e.g. 2 and 1
     * give 3, and hotels combine the same way.
     */
    fun crossSellCardDismissedAction(data: CrossSellData): Trips.TripsAction {
        val tripCrossSellCardAction =
            Trips.TripsAction.CrossSellCardDismissed.newBuilder()
                .setTripId(data.tripId)
                .apply { data.tripStartTime?.let { setTripStartTimestamp(toDateTime(it)) } }
                .apply { data.tripEndTime?.let { setTripEndTimestamp(toDateTime(it)) } }
                .setCardsCount(data.cardsCount)
                .setWidgetPosition(data.position + 1) // zero indexed
                .setFlightsCount(data.segmentsCount + data.savedFlightsCount)
                .setHotelsCount(data.hotelsCount + data.savedHotelsCount)
                .setWidgetId(data.item.crossSellId)
                .setTripItineraryTab(data.sectionType.toTripItineraryTab())
                .apply {
                    // Only car hire and hotel widgets set a type and properties; any other widget
                    // type leaves both unset.
                    if (data.item is CarHireCrossSellWidget) {
                        setCarhireProperties(data.item.toCarHireCrossSellProperties())
                        setType(Trips.CrossSellType.CAR_HIRE_CROSS_SELL_TYPE)
                    } else if (data.item is HotelsCrossSellWidget) {
                        setHotelProperties(data.item.toHotelCrossSellProperties())
                        setType(Trips.CrossSellType.HOTEL_CROSS_SELL_TYPE)
                        // hotelProperties reads back the message set two lines above, copying its
                        // check-in and check-out to the top-level fields; moving these before
                        // setHotelProperties would copy unset values.
                        setHotelCheckinTimestamp(hotelProperties.hotelCheckinTimestamp)
                        setHotelCheckoutTimestamp(hotelProperties.hotelCheckoutTimestamp)
                    }
                }

        return Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.TRIP_ITINERARY)
            .setCrossSellCardDismissed(
                tripCrossSellCardAction
            ).build()
    }

    /**
     * Fills the same fields from CrossSellData as the dismissed event, in the same way, so both
     * events carry matching values for one card.
     */
    fun crossSellCardDisplayedAction(data: CrossSellData): Trips.TripsAction {
        val tripCrossSellCardAction =
            Trips.TripsAction.CrossSellCardDisplayed.newBuilder()
                .setTripId(data.tripId)
                .apply { data.tripStartTime?.let { setTripStartTimestamp(toDateTime(it)) } }
                .apply { data.tripEndTime?.let { setTripEndTimestamp(toDateTime(it)) } }
                .setCardsCount(data.cardsCount)
                .setWidgetPosition(data.position + 1) // zero indexed
                .setFlightsCount(data.segmentsCount + data.savedFlightsCount)
                .setHotelsCount(data.hotelsCount + data.savedHotelsCount)
                .setTripItineraryTab(data.sectionType.toTripItineraryTab())
                .setWidgetId(data.item.crossSellId)
                .apply {
                    // Same widget split as in the dismissed event: car hire, hotel, or neither
                    // with no type.
                    if (data.item is CarHireCrossSellWidget) {
                        setCarhireProperties(data.item.toCarHireCrossSellProperties())
                        setType(Trips.CrossSellType.CAR_HIRE_CROSS_SELL_TYPE)
                    } else if (data.item is HotelsCrossSellWidget) {
                        setHotelProperties(data.item.toHotelCrossSellProperties())
                        setType(Trips.CrossSellType.HOTEL_CROSS_SELL_TYPE)
                        // Must stay after setHotelProperties for the same read-back reason as in
                        // the dismissed event.
                        setHotelCheckinTimestamp(hotelProperties.hotelCheckinTimestamp)
                        setHotelCheckoutTimestamp(hotelProperties.hotelCheckoutTimestamp)
                    }
                }

        return Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.TRIP_ITINERARY)
            .setCrossSellCardDisplayed(
                tripCrossSellCardAction
            ).build()
    }

    /**
     * Third event built from CrossSellData with the same field rules, including the one-based
     * widget position and summed counts.
     */
    fun crossSellCardSearchTappedAction(data: CrossSellData): Trips.TripsAction {
        val tripCrossSellCardAction =
            Trips.TripsAction.CrossSellCardSearchTapped.newBuilder()
                .setTripId(data.tripId)
                .apply { data.tripStartTime?.let { setTripStartTimestamp(toDateTime(it)) } }
                .apply { data.tripEndTime?.let { setTripEndTimestamp(toDateTime(it)) } }
                .setCardsCount(data.cardsCount)
                .setWidgetPosition(data.position + 1) // zero indexed
                .setFlightsCount(data.segmentsCount + data.savedFlightsCount)
                .setHotelsCount(data.hotelsCount + data.savedHotelsCount)
                .setWidgetId(data.item.crossSellId)
                .setTripItineraryTab(data.sectionType.toTripItineraryTab())
                .apply {
                    if (data.item is CarHireCrossSellWidget) {
                        setCarhireProperties(data.item.toCarHireCrossSellProperties())
                        setType(Trips.CrossSellType.CAR_HIRE_CROSS_SELL_TYPE)
                    } else if (data.item is HotelsCrossSellWidget) {
                        setHotelProperties(data.item.toHotelCrossSellProperties())
                        setType(Trips.CrossSellType.HOTEL_CROSS_SELL_TYPE)
                        // Copies the timestamps from the hotel properties just set, so this must
                        // follow setHotelProperties.
                        setHotelCheckinTimestamp(hotelProperties.hotelCheckinTimestamp)
                        setHotelCheckoutTimestamp(hotelProperties.hotelCheckoutTimestamp)
                    }
                }

        return Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.TRIP_ITINERARY)
            .setCrossSellCardSearchTapped(
                tripCrossSellCardAction
            ).build()
    }

    /**
     * isUpcoming is true only for TripType2.UPCOMING_TRIP. Either flag left null is omitted from
     * the event.
     */
    fun homeTripsSwitchedAction(
        tripType: TripType2,
        isScroll: Boolean?,
        isSwitch: Boolean?
    ): Trips.TripsAction {
        return Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.TRIPS_HOME)
            .setHomeTripsSwitched(
                Trips.TripsAction.HomeTripsSwitched.newBuilder()
                    .setIsUpcoming(tripType == TripType2.UPCOMING_TRIP)
                    .apply {
                        if (isScroll != null) {
                            setIsScroll(isScroll)
                        }
                    }
                    .apply {
                        if (isSwitch != null) {
                            setIsSwitch(isSwitch)
                        }
                    }
            ).build()
    }

    /**
     * itemsCount is forwarded unchanged to the see-all event on the home widget view.
     */
    fun homeWidgetSeeAllClickedAction(itemsCount: Int): Trips.TripsAction {
        return Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.TRIPS_HOME_WIDGET)
            .setHomeWidgetSeeAllClicked(
                Trips.TripsAction.HomeWidgetSeeAllClicked.newBuilder()
                    .setItemsCount(itemsCount)
            )
            .build()
    }

    /**
     * Always reported as a hotel cross-sell. The element id is written both at the top level and
     * inside the hotel properties, and the offer and poll counts both at the top level and inside
     * hotelsPolling, so both places carry the same numbers.
     */
    fun crossSellCardFinishedLoadingAction(
        widgetId: String,
        elementId: String,
        differentHotelOffersCount: Int,
        pollsCount: Int,
        totalLoadingMilliseconds: Int
    ): Trips.TripsAction {
        return Trips.TripsAction.newBuilder()
            .setViewType(Trips.ViewType.TRIP_ITINERARY)
            .setCrossSellCardFinishedLoading(
                Trips.TripsAction.CrossSellCardFinishedLoading.newBuilder()
                    .setWidgetId(widgetId)
                    .setElementDbId(elementId)
                    .setDifferentHotelOffersLoadedCount(differentHotelOffersCount)
                    .setPollsCount(pollsCount)
                    .setTotalLoadingInMilliseconds(totalLoadingMilliseconds)
                    .setType(Trips.CrossSellType.HOTEL_CROSS_SELL_TYPE)
                    .setHotelProperties(
                        Trips.TripsCommon.HotelCrossSellProperties.newBuilder()
                            .setElementDbId(elementId)
                    )
                    .setHotelsPolling(
                        Trips.TripsAction.CrossSellCardFinishedLoading.CrossSellPolling.newBuilder()
                            .setDifferentOffersLoadedCount(differentHotelOffersCount)
                            .setPollsCount(pollsCount)
                    )
            ).build()
    }
}
