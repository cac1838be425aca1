/*
 * Translates the contract's LinkingEvent into the LinkingEventType enum nested in
 * FlightsCompareUIEvent, keeping each constant's name unchanged.
 */
package net.brasaro.go.analytics.mapping

import net.brasaro.flights.dayviewlegacy.contract.analytics.LinkingEvent
import net.brasaro.schemas.FlightsCompare

class LinkingEventTypeMapper : (LinkingEvent) -> FlightsCompare.FlightsCompareUIEvent.LinkingEventType {
    override fun invoke(from: LinkingEvent): FlightsCompare.FlightsCompareUIEvent.LinkingEventType {
        // This when is exhaustive with no else, so a new LinkingEvent constant fails to compile
        // until a matching schema value is mapped here.
        return when (from) {
            LinkingEvent.SEARCH -> FlightsCompare.FlightsCompareUIEvent.LinkingEventType.SEARCH
            LinkingEvent.SEARCH_RESULTS_PAGE -> FlightsCompare.FlightsCompareUIEvent.LinkingEventType.SEARCH_RESULTS_PAGE
            LinkingEvent.SEARCH_RESULTS_OPTIONS -> FlightsCompare.FlightsCompareUIEvent.LinkingEventType.SEARCH_RESULTS_OPTIONS
            LinkingEvent.BOOKING_PANEL_OPTIONS -> FlightsCompare.FlightsCompareUIEvent.LinkingEventType.BOOKING_PANEL_OPTIONS
        }
    }
}
