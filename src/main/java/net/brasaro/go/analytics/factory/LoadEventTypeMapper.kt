/*
 * Translates the contract's load event type to the FlightsCompare schema enum one to one, with
 * each constant gaining a LOAD_EVENT_TYPE_ prefix.
 */
package net.brasaro.go.analytics.factory

import net.brasaro.flights.dayviewlegacy.contract.analytics.LoadEventType
import net.brasaro.schemas.FlightsCompare

/**
 * A mapper from LoadEventType to FlightsCompare.LoadEventType
 */
class LoadEventTypeMapper : (LoadEventType) -> FlightsCompare.LoadEventType {
    override fun invoke(from: LoadEventType): FlightsCompare.LoadEventType {
        // There is no else branch, so adding a LoadEventType constant breaks compilation here
        // until it is mapped.
        return when (from) {
            LoadEventType.UNSPECIFIED -> FlightsCompare.LoadEventType.LOAD_EVENT_TYPE_UNSPECIFIED
            LoadEventType.POLLING_COMPLETE -> FlightsCompare.LoadEventType.LOAD_EVENT_TYPE_POLLING_COMPLETE
            LoadEventType.FIRST_RESULT_SHOWN -> FlightsCompare.LoadEventType.LOAD_EVENT_TYPE_FIRST_RESULT_SHOWN
        }
    }
}
