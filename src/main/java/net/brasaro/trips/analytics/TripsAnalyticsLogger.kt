/*
 * Turns trips screen interactions into analytics mini events. Each method builds one protobuf
 * message and hands it to the injected MiniEventsLogger. Most messages come from TripsProtoMapper,
 * while flight save events come from TripsActionFactory and hotel save events from
 * TripsActionMapper. The class keeps no state beyond that logger, so its calls are independent and
 * may come in any order. Several methods fix part of the event themselves, such as the view origin
 * or the upcoming flag, so callers pass only what varies.
 */
package net.brasaro.trips.analytics

import java.util.Date
import java.util.UUID
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.trips.domain.TripAdditionItem
import net.brasaro.trips.domain.TripDetailSectionType
import net.brasaro.trips.domain.TripsScreen
import net.brasaro.trips.fragment2.TripType2
import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam.Origin
import net.brasaro.trips.savedflights.analytics.SaveFlightParams
import net.brasaro.trips.savedflights.analytics.TripsActionFactory
import net.brasaro.trips.savedflights.contract.SavedFlightPosition
import net.brasaro.trips.savedhotels.model.TripsActionMapper
import net.brasaro.trips.savedhotels.model.TripsActionMapper.SaveHotelParams

@Suppress("TooManyFunctions")
class TripsAnalyticsLogger(private val miniEventsLogger: MiniEventsLogger) {
    /**
     * Logs a home widget view built from the items now shown and whether they were loaded from the
     * cache.
     */
    fun logTripsLoaded(itemsInfo: List<TripsHomeItemInfo>, isLoadedFromCache: Boolean) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.tripsHomeWidgetView(
                itemsInfo = itemsInfo,
                isLoadedFromCache = isLoadedFromCache
            )
        )
    }

    /**
     * The origin is fixed to HOME_WIDGET and isUpcoming to true, so this shares one event builder
     * with logTripsHomeItemTapped and differs from it only in those two values.
     */
    fun logHomeWidgetItemTapped(index: Int, tripId: UUID, category: TripItemCategoryType, itemsInfo: List<TripsHomeItemInfo>) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.tripTappedAction(
                index = index,
                tripId = tripId,
                category = category,
                view_type = TripsViewOrigin.HOME_WIDGET,
                isUpcoming = true,
                itemsInfo = itemsInfo
            )
        )
    }

    /**
     * Only the number of items is sent with the see-all action.
     */
    fun logHomeWidgetSeeAllClicked(itemsCount: Int) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.homeWidgetSeeAllClickedAction(itemsCount)
        )
    }

    fun logCrossSellCardDismissed(crossSellData: CrossSellData) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.crossSellCardDismissedAction(
                data = crossSellData
            )
        )
    }

    fun logNewTripConfirmed() {
        miniEventsLogger.logMiniEvent(TripsProtoMapper.newTripConfirmedAction())
    }

    fun logNewTripDismissed() {
        miniEventsLogger.logMiniEvent(TripsProtoMapper.newTripDismissedAction())
    }

    /**
     * Builds the same tapped event as the widget version, but with origin TRIPS_HOME and with
     * isUpcoming taken from the caller instead of fixed to true.
     */
    fun logTripsHomeItemTapped(
        index: Int,
        tripId: UUID,
        category: TripItemCategoryType,
        itemsInfo: List<TripsHomeItemInfo>,
        isUpcoming: Boolean
    ) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.tripTappedAction(
                index = index,
                tripId = tripId,
                category = category,
                view_type = TripsViewOrigin.TRIPS_HOME,
                isUpcoming = isUpcoming,
                itemsInfo = itemsInfo
            )
        )
    }

    fun logEmptyTripCreationViewed() {
        miniEventsLogger.logMiniEvent(TripsProtoMapper.emptyTripCreationView())
    }

    fun logCrossSellCardDisplayed(crossSellData: CrossSellData) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.crossSellCardDisplayedAction(data = crossSellData)
        )
    }

    fun logCrossSellCardSearchTapped(crossSellData: CrossSellData) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.crossSellCardSearchTappedAction(
                data = crossSellData
            )
        )
    }

    fun logPriceAlertTripCreated(itemOrigin: Origin, isTrackingEnabled: Boolean) {
        miniEventsLogger.logMiniEvent(TripsProtoMapper.priceAlertTripCreatedAction(itemOrigin, isTrackingEnabled))
    }

    fun logPriceAlertDismissed(itemOrigin: Origin) {
        miniEventsLogger.logMiniEvent(TripsProtoMapper.priceAlertDismissedAction(itemOrigin))
    }

    /**
     * Sends the trip count together with the origin of the save flow.
     */
    fun logSaveItemTripsListViewed(itemsCount: Int, itemOrigin: Origin) {
        miniEventsLogger.logMiniEvent(TripsProtoMapper.saveItemTripsListView(itemsCount, itemOrigin))
    }

    /**
     * Expression-bodied, so its return type is whatever logMiniEvent returns.
     */
    fun logTripsHomeViewed(tripType: TripType2, hasCurrentTrips: Boolean, count: Int, itemsInfo: List<TripsHomeItemInfo>) = miniEventsLogger.logMiniEvent(
        TripsProtoMapper.tripsHomeView(
            tripType = tripType,
            hasCurrentTrips = hasCurrentTrips,
            count = count,
            itemsInfo = itemsInfo
        )
    )

    /**
     * sectionType and deeplinkSource are nullable and are passed to the mapper unchanged, along
     * with the trip's counts, its length in days and its cross-sell cards.
     */
    fun logTripDetailItems(
        tripDetailItems: TripSummaryCounts,
        isRoundTrip: Boolean,
        durationInDays: Int,
        xSellCards: List<XSellCardItem>,
        tripId: String,
        isTrackingEnabled: Boolean,
        sectionType: TripDetailSectionType?,
        deeplinkSource: TripDeeplinkSourceType?
    ) = miniEventsLogger.logMiniEvent(
        TripsProtoMapper.tripItineraryView(
            tripDetailItems = tripDetailItems,
            isRoundTrip = isRoundTrip,
            durationInDays = durationInDays,
            xSellCards = xSellCards,
            tripId = tripId,
            isTrackingEnabled = isTrackingEnabled,
            sectionType = sectionType,
            deeplinkSource = deeplinkSource
        )
    )

    /**
     * Sends the trip's start and end dates with its id when it is deleted from the home screen.
     */
    fun logTripDeletedFromHome(
        startDate: Date,
        endDate: Date,
        tripId: UUID
    ) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.tripDeletedFromHomeAction(
                startDate = startDate,
                endDate = endDate,
                tripId = tripId
            )
        )
    }

    /**
     * The view origin comes from the section type: null means the sheet was opened from trips
     * home, and any section means trip details; for example, SAVED gives TRIP_DETAILS.
     */
    fun logAdditionBottomSheetDismissed(items: List<TripAdditionItem>, tripDetailSectionType: TripDetailSectionType?) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.additionBottomSheetDismissedAction(
                viewType = if (tripDetailSectionType == null) TripsViewOrigin.TRIPS_HOME else TripsViewOrigin.TRIP_DETAILS,
                items = items,
                tripDetailSectionType = tripDetailSectionType
            )
        )
    }

    /**
     * Uses the same null-means-home rule as the dismissal event, so the viewed and dismissed
     * events for one sheet carry the same origin.
     */
    fun logAdditionBottomSheetViewed(items: List<TripAdditionItem>, tripDetailSectionType: TripDetailSectionType?) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.additionBottomSheetView(
                viewType = if (tripDetailSectionType == null) TripsViewOrigin.TRIPS_HOME else TripsViewOrigin.TRIP_DETAILS,
                items = items,
                tripDetailSectionType = tripDetailSectionType
            )
        )
    }

    /**
     * tripDetailSectionType defaults to null, so a caller that omits it is logged with origin
     * TRIPS_HOME; itemsCount may also be null and is passed on as it is.
     */
    fun logAdditionItemSelected(item: TripAdditionItem, itemsCount: Int?, tripDetailSectionType: TripDetailSectionType? = null) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.additionSelectedItemTappedAction(
                viewType = if (tripDetailSectionType == null) TripsViewOrigin.TRIPS_HOME else TripsViewOrigin.TRIP_DETAILS,
                item = item,
                itemsCount = itemsCount,
                tripDetailSectionType = tripDetailSectionType
            )
        )
    }

    /**
     * Sends the same event as logTripsHomeAdditionTapped but with origin TRIP_DETAILS. No item count is
     * sent from here.
     */
    fun logTripDetailAdditionTapped(tripDetailSectionType: TripDetailSectionType) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.additionTappedAction(
                viewType = TripsViewOrigin.TRIP_DETAILS,
                itemsCount = null,
                tripDetailSectionType = tripDetailSectionType
            )
        )
    }

    /**
     * No section type is passed, so the mapper's default for it applies; the item count may be
     * null.
     */
    fun logTripsHomeAdditionTapped(itemsCount: Int?) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.additionTappedAction(
                viewType = TripsViewOrigin.TRIPS_HOME,
                itemsCount = itemsCount
            )
        )
    }

    /**
     * isScroll and isSwitch default to null, so a caller sets only the one that applies and the
     * other is sent as null.
     */
    fun logTripTypeChanged(tripType: TripType2, isScroll: Boolean? = null, isSwitch: Boolean? = null) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.homeTripsSwitchedAction(
                tripType = tripType,
                isScroll = isScroll,
                isSwitch = isSwitch
            )
        )
    }

    fun logCrossSellViewed(crossSellData: CrossSellData) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.crossSellCardDismissedAction(crossSellData)
        )
    }

    fun logCrossSellTapped(crossSellData: CrossSellData) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.crossSellCardDisplayedAction(crossSellData)
        )
    }

    fun logCrossSellDismissed(crossSellData: CrossSellData) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.crossSellCardSearchTappedAction(crossSellData)
        )
    }

    /**
     * Reports how long a cross-sell widget took to load, together with the number of polls and of
     * distinct hotel offers; the duration is in milliseconds and all values are plain Ints.
     */
    fun logWidgetLoadingTime(
        widgetId: String,
        elementId: String,
        differentHotelOffersCount: Int,
        pollsCount: Int,
        totalLoadingMilliseconds: Int
    ) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.crossSellCardFinishedLoadingAction(
                widgetId = widgetId,
                elementId = elementId,
                differentHotelOffersCount = differentHotelOffersCount,
                pollsCount = pollsCount,
                totalLoadingMilliseconds = totalLoadingMilliseconds
            )
        )
    }

    fun logSavedHotel(savedHotel: HotelSearchRequest) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.savedHotelTappedAction(savedHotel)
        )
    }

    fun logSaveFlightLocation(saveFlightParams: SaveFlightParams, location: SavedFlightPosition) {
        miniEventsLogger.logMiniEvent(
            TripsActionFactory.createRemoveTappedAction(saveFlightParams, location)
        )
    }

    fun logSaveFlightTrip(saveFlightParams: SaveFlightParams, tripId: String) {
        miniEventsLogger.logMiniEvent(
            TripsActionFactory.createItemTappedAction(saveFlightParams, tripId)
        )
    }

    /**
     * The nullable trip id, tracking flag and params are forwarded unchanged, so
     * TripsActionFactory decides how a missing value is recorded.
     */
    fun logSaveFlight(
        saveItemViewType: TripViewType,
        origin: Origin,
        tripId: String?,
        isNewTrip: Boolean,
        isTrackingEnabled: Boolean?,
        params: SaveFlightParams?
    ) {
        miniEventsLogger.logMiniEvent(
            TripsActionFactory.createItemSavedAction(
                saveItemViewType,
                origin,
                tripId,
                isNewTrip,
                isTrackingEnabled,
                params
            )
        )
    }

    /**
     * Hotel counterpart of logSaveFlight, with the same argument order, but built by
     * TripsActionMapper from SaveHotelParams.
     */
    fun logSaveHotel(
        saveItemViewType: TripViewType,
        origin: Origin,
        tripId: String?,
        isNewTrip: Boolean,
        isTrackingEnabled: Boolean?,
        params: SaveHotelParams?
    ) {
        miniEventsLogger.logMiniEvent(
            TripsActionMapper.buildItemSavedAction(
                saveItemViewType,
                origin,
                tripId,
                isNewTrip,
                isTrackingEnabled,
                params
            )
        )
    }

    fun logSavedHotelProperties(saveHotelProperties: SaveHotelParams) {
        miniEventsLogger.logMiniEvent(
            TripsActionMapper.buildSaveTappedAction(saveHotelProperties)
        )
    }

    fun logTravelInsuranceCardTapped(bookingId: String) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.insuranceComponentInteraction(bookingId)
        )
    }

    /**
     * The viewed, dismissed and tapped events for the trip actions sheet each take the screen the
     * sheet was opened from.
     */
    fun logTripActionsBottomSheetViewed(actionItemOrigin: TripsScreen) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.tripActionsBottomSheetView(actionItemOrigin)
        )
    }

    fun logTripActionsBottomSheetDismissed(actionItemOrigin: TripsScreen) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.tripActionsBottomSheetDismissedAction(actionItemOrigin)
        )
    }

    fun logActionItemAction(
        actionItemOrigin: TripsScreen,
        action: TripActionType
    ) {
        miniEventsLogger.logMiniEvent(
            TripsProtoMapper.tripActionsBottomSheetTappedAction(actionItemOrigin, action)
        )
    }
}
