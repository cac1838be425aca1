package net.brasaro.go.platform.flights.analytics.helper

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig

/**
 * Analytics events for push campaigns.
 */
interface FlightsPushCampaignAnalyticsHandler {

    /**
     * Reports a flight search.
     * @param searchConfig the search configuration.
     */
    fun onFlightSearch(searchConfig: SearchConfig)

    /**
     * Reports that a price alert was created.
     * @param searchConfig the search configuration.
     */
    fun onPriceAlerCreated(searchConfig: SearchConfig)

    /**
     * Reports a tap on booking.
     * @param event the search, price and currency of the tapped booking.
     */
    fun onBookTapped(event: BookTappedEvent)

    /**
     * A tap on booking.
     * @property config the search configuration.
     * @property price price of the flight, if known.
     * @property currency currency of the price.
     */
    data class BookTappedEvent(
        val config: SearchConfig,
        val price: Double?,
        val currency: String
    )
}
