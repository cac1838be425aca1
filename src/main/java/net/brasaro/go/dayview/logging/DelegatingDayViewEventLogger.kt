/*
 * Implements the day view logger by forwarding each call, with its arguments unchanged, to one of
 * five injected trackers. The five cover sorting, price alerts, hotel crosslinks, search state and
 * errors, and flexible tickets. The class holds no state and adds no checks, so any filtering is
 * left to the trackers. The method names on the two sides differ, and the pairings below are what
 * tie each day view call to a tracker event.
 */
package net.brasaro.go.dayview.logging

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.crosslink.CrosslinkAnalytics
import net.brasaro.go.dayview.analytics.FlightsCompareErrorReporter
import net.brasaro.go.dayview.minievents.FlexibleTicketsMiniEvents
import net.brasaro.go.dayview.sortswitch.SortTypeCompareLogger
import net.brasaro.go.dayview.pojo.sort.SortType
import net.brasaro.pricealerts.tracking.PriceAlertTracker

class DelegatingDayViewEventLogger(
        private val changingSortingLogger: SortTypeCompareLogger,
        private val priceAlertsEventLogger: PriceAlertTracker,
        private val hotelsEventsLogger: CrosslinkAnalytics,
        private val dayViewErrorLogger: FlightsCompareErrorReporter,
        private val flexibleTicketsEventsLogger: FlexibleTicketsMiniEvents) : DayViewEventLogger {

    override fun logSortingChange(previousSortType: SortType, newSortType: SortType) {
        // The day view SortType values are handed over exactly as the caller passed them.
        changingSortingLogger.logSortChange(previousSortType, newSortType)
    }

    override fun logHotelsShown() {
        // Showing hotels is recorded as a crosslink navigation.
        hotelsEventsLogger.logCrosslinkNavigation()
    }

    override fun logPriceAlertItemTapped(source: PriceAlertTracker.PriceAlertSource, priceAlertItem: PriceAlertTracker.PriceAlertElement) {
        priceAlertsEventLogger.onElementTapped(source, priceAlertItem)
    }

    override fun logPriceAlertDialogShown(source: PriceAlertTracker.PriceAlertSource, dialogState: PriceAlertTracker.PriceAlertDialogOutcome, isWithFilters: Boolean) {
        // The isWithFilters flag is passed along with the dialog outcome.
        priceAlertsEventLogger.onDialogOutcome(source, dialogState, isWithFilters)
    }

    override fun logPriceAlertAction(source: PriceAlertTracker.PriceAlertSource, actionType: PriceAlertTracker.PriceAlertAction, priceAlertId: String?) {
        // A null priceAlertId is forwarded as it is.
        priceAlertsEventLogger.onAlertAction(source, actionType, priceAlertId)
    }

    override fun logLoadState(state: Int, searchConfig: SearchConfig?) {
        // Load state changes go to the same reporter that receives errors.
        dayViewErrorLogger.onSearchStateChanged(state, searchConfig)
    }

    override fun logLoadError(throwable: Throwable, searchConfig: SearchConfig?, someResultsAreAvailable: Boolean) {
        dayViewErrorLogger.reportError(throwable, searchConfig, someResultsAreAvailable)
    }

    /*
    FlexibleTickets
     */
    override fun logFlexibleTicketsDismissed() {
        // Dismissing flexible tickets is recorded as the sort-and-filter flexible tickets tap.
        flexibleTicketsEventsLogger.logSortAndFilterFlexibleTicketsTap()
    }

    override fun logFlexibleTicketsShown() {
        // Showing flexible tickets is recorded as the flexible tickets filter tap.
        flexibleTicketsEventsLogger.logFlexibleTicketsFilterTap()
    }
}
