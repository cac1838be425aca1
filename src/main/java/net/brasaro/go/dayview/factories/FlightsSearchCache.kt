/*
 * Answers whether prices for a search are already held in a timed cache, without ever writing to
 * that cache. A lookup key is built from the current locale, market and currency codes plus a
 * price request made from the search and the passenger counts. A change to any of these gives a
 * different key, so the lookup misses.
 */
package net.brasaro.go.dayview.factories

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandlerImpl
import net.brasaro.go.platform.flights.datahandler.polling.booking.PricesOptions
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.util.cache.TimedCache

class FlightsSearchCache(
    private val cachedPricePolls: TimedCache<FlightsPollingDataHandlerImpl.ListPricesPollKey, FlightsListPricesResult>,
    private val passengerConfigurationProvider: PassengerConfigurationProvider,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val culturePreferencesRepository: CulturePreferencesRepository,
) {
    /**
     * Market and currency are read from the preferences repository on each call, so the key
     * follows the user's current culture settings.
     */
    private fun buildPollKey(search: SearchConfig): FlightsPollingDataHandlerImpl.ListPricesPollKey {
        val priceRequest = buildPriceRequest(search)

        return FlightsPollingDataHandlerImpl.ListPricesPollKey(
            resourceLocaleProvider.localeCode,
            culturePreferencesRepository.market.code,
            culturePreferencesRepository.currency.code,
            priceRequest
        )
    }

    private fun buildPriceRequest(search: SearchConfig): PricesOptions {
        return PricesOptions(
            search.activeLegs,
            passengerConfigurationProvider.adults,
            passengerConfigurationProvider.children,
            passengerConfigurationProvider.infants,
            search.cabinClass
        )
    }

    /**
     * Returns true only when the cache returns a non-null result for the key. Whether an expired
     * entry counts as absent is decided inside the timed cache.
     */
    fun hasCachedPrices(search: SearchConfig): Boolean {
        val key = buildPollKey(search)
        val cached = cachedPricePolls.get(key)
        if (cached != null) return true
        return false
    }
}
