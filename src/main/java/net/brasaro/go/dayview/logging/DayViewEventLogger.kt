/*
 * Declares the day view's logging calls for price alerts, flexible tickets, sort changes, load
 * state, load errors and hotel crosslinks. Callers pass day view and price alert types and never
 * meet the trackers behind them.
 */
package net.brasaro.go.dayview.logging

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.dayview.pojo.sort.SortType
import net.brasaro.pricealerts.tracking.PriceAlertTracker

interface DayViewEventLogger {
    fun logPriceAlertItemTapped(source: PriceAlertTracker.PriceAlertSource, priceAlertItem: PriceAlertTracker.PriceAlertElement)
    fun logPriceAlertDialogShown(source: PriceAlertTracker.PriceAlertSource, dialogState: PriceAlertTracker.PriceAlertDialogOutcome, isWithFilters: Boolean)
    fun logPriceAlertAction(source: PriceAlertTracker.PriceAlertSource, actionType: PriceAlertTracker.PriceAlertAction, priceAlertId: String?)

    fun logFlexibleTicketsDismissed()
    fun logFlexibleTicketsShown()

    fun logSortingChange(previousSortType: SortType, newSortType: SortType)

    /**
     * The load state is a plain Int, and searchConfig may be null in this call and in
     * logLoadError.
     */
    fun logLoadState(state: Int, searchConfig: SearchConfig?)
    fun logLoadError(throwable: Throwable, searchConfig: SearchConfig?, someResultsAreAvailable: Boolean)
    fun logHotelsShown()
}
