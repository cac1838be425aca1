/*
 * Translates the contract's UiEventType to FlightsUi.UIEventType, which belongs to the FlightsUi
 * schema rather than FlightsCompare. Each of the nine constants maps to the one with the same
 * name.
 */
package net.brasaro.go.analytics.mapping

import net.brasaro.flights.dayviewlegacy.contract.analytics.UiEventType
import net.brasaro.schemas.FlightsUi

/**
 * A mapper from UiEventType to FlightsUi.UIEventType
 */
class UiEventTypeMapper : (UiEventType) -> FlightsUi.UIEventType {
    override fun invoke(from: UiEventType): FlightsUi.UIEventType {
        // There is no else branch, so extending UiEventType forces a new line here, which keeps
        // the two enums matched constant for constant.
        return when (from) {
            UiEventType.PRESSED -> FlightsUi.UIEventType.PRESSED
            UiEventType.VIEWED -> FlightsUi.UIEventType.VIEWED
            UiEventType.OPENED -> FlightsUi.UIEventType.OPENED
            UiEventType.CLOSED -> FlightsUi.UIEventType.CLOSED
            UiEventType.SELECTED -> FlightsUi.UIEventType.SELECTED
            UiEventType.DESELECTED -> FlightsUi.UIEventType.DESELECTED
            UiEventType.REQUESTED -> FlightsUi.UIEventType.REQUESTED
            UiEventType.RENDERED -> FlightsUi.UIEventType.RENDERED
            UiEventType.SCROLLED -> FlightsUi.UIEventType.SCROLLED
        }
    }
}
