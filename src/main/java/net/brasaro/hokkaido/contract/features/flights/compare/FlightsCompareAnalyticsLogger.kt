/*
 * Declares the analytics hooks for flight comparison: one for a change from a previous to a
 * current compare item, and one for an action at an adapter position.
 */
package net.brasaro.hokkaido.contract.features.flights.compare

import net.brasaro.hokkaido.contract.analytics.models.CompareAction
import net.brasaro.hokkaido.contract.analytics.models.CompareItem

interface FlightsCompareAnalyticsLogger {
    fun logCompareSelection(previous: CompareItem, current: CompareItem)
    fun logCompareAction(action: CompareAction, adapterPosition: String)
}
