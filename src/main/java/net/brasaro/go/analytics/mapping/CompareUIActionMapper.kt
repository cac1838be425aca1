/*
 * Translates the contract's two UiAction values into FlightsCompare.CompareUIAction, each gaining
 * a COMPARE_UI_ACTION_ prefix. The exhaustive when makes any new UiAction a compile error until it
 * is mapped here.
 */
package net.brasaro.go.analytics.mapping

import net.brasaro.flights.dayviewlegacy.contract.analytics.UiAction
import net.brasaro.schemas.FlightsCompare

class CompareUIActionMapper : (UiAction) -> FlightsCompare.CompareUIAction {
    override fun invoke(from: UiAction): FlightsCompare.CompareUIAction {
        return when (from) {
            UiAction.CHANGE_SORTING -> FlightsCompare.CompareUIAction.COMPARE_UI_ACTION_CHANGE_SORTING
            UiAction.SHARE_TAP -> FlightsCompare.CompareUIAction.COMPARE_UI_ACTION_SHARE_TAP
        }
    }
}
