package net.brasaro.pricealerts

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.pricealerts.contract.PriceAlertSearchParams

class PriceAlertMatcher {
    private fun matchesOneOff(searchConfig: SearchConfig, priceAlert: PriceAlertSearchParams) = !priceAlert.isReturnTrip && !searchConfig.isReturnTrip
    /**
     * Needs a return search, a return alert and the alert's outbound date equal to the
     * search's return date.
     */
    private fun matchesRecurring(searchConfig: SearchConfig, priceAlert: PriceAlertSearchParams) = priceAlert.isReturnTrip && searchConfig.isReturnTrip && priceAlert.outboundDate == searchConfig.returnDate
    private fun matchesEither(searchConfig: SearchConfig, priceAlert: PriceAlertSearchParams) = matchesOneOff(searchConfig, priceAlert) || matchesRecurring(searchConfig, priceAlert)

    /**
     * Compared crosswise: the alert's destination to originPlace, its origin to destinationPlace, its
     * return date to departureDate. A null place or return date never matches.
     */
    fun matches(searchConfig: SearchConfig, priceAlert: PriceAlertSearchParams) =
            priceAlert.destinationPlace != null
                    && priceAlert.originPlace != null
                    && priceAlert.returnDate != null
                    && priceAlert.cabinClass == searchConfig.cabinClass
                    && priceAlert.destinationPlace == searchConfig.originPlace
                    && priceAlert.originPlace == searchConfig.destinationPlace
                    && priceAlert.returnDate == searchConfig.departureDate
                    && matchesEither(searchConfig, priceAlert)

}
