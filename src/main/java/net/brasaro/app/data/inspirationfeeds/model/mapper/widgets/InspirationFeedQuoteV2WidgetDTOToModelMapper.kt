/*
 * Builds a quote view model from a search config, a quote item and a lookup of places by id.
 * Origin and destination ids are resolved through the lookup, with an airport swapped for its
 * parent, and the quote is rewritten with those ids before anything reads it. The price text is
 * the subtitle if present, otherwise the cheapest locally cached price, otherwise the quote's own
 * price, formatted in the selected currency. The resolved places and the config's return flag and
 * dates form the new search config.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapper.widgets

import net.brasaro.app.data.inspirationfeeds.model.InspirationPlaceDTO
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedItemQuoteQuote
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemQuoteV2
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedQuoteV2ViewModel
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.pricecache.EstimatedPriceRecord
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * Maps [InspirationFeedV2ItemQuoteV2] to [InspirationFeedQuoteV2ViewModel]
 */
class InspirationFeedQuoteV2WidgetDTOToModelMapper constructor(
        private val localizationManager: LocalizationManager,
        private val localPriceCache: LocalPriceCache,
        private val inspirationPlaceToPlaceMapper: Mapper<InspirationPlaceDTO, Place>,
        private val metaMapper: Mapper<Map<String, Map<String, Any?>>, Map<String, Any>>
) : Mapper<Triple<SearchConfig, InspirationFeedV2ItemQuoteV2, Map<String, InspirationPlaceDTO>>, InspirationFeedQuoteV2ViewModel> {
    override fun map(from: Triple<SearchConfig, InspirationFeedV2ItemQuoteV2, Map<String, InspirationPlaceDTO>>): InspirationFeedQuoteV2ViewModel {

        val (testContext, quote, placeMap) = from

        // replace airport with city / country
        val fromPlace = getAtLeastCityLevelPlace(placeMap, quote.quote.originPlaceId)
        val toPlace = getAtLeastCityLevelPlace(placeMap, quote.quote.destinationPlaceId)

        // Rewriting first means the cache lookup and the view model both use the resolved ids. An
        // id missing from the lookup yields a null place and a null id here.
        val quoteV2 = quote.changeQuote(quote.quote.changeOriginPlaceID(fromPlace?.id).changeDestinationPlaceID(toPlace?.id))

        val title = quoteV2.title
        // For example, a subtitle "Deal" is shown as is. With no subtitle, a cached 99.0 wins over
        // a quote price of 120, and with neither price the text stays null.
        val price = if (quoteV2.subtitle != null) {
            quoteV2.subtitle
        } else {
            getPrice(quoteV2)?.let {
                localizationManager.getLocalizedCurrency(it, true, 0)
            }
        }
        val searchConfig = SearchConfig.newInstance(fromPlace, toPlace, testContext.isReturn, testContext.outboundDate, testContext.inboundDate, 1, 0, 0,
                CabinClass.ECONOMY)

        val meta = mutableMapOf<String, Any>()
        meta.putAll(metaMapper.map(quote.meta ?: emptyMap()))

        return InspirationFeedQuoteV2ViewModel(title, price, quoteV2, searchConfig, meta)
    }

    private fun getAtLeastCityLevelPlace(places: Map<String, InspirationPlaceDTO>, id: String): Place? {
        return places[id]?.let {
            val place = inspirationPlaceToPlaceMapper.map(it)
            // An airport with no parent, and any place that is not an airport, is returned as
            // mapped.
            if (place.type == PlaceType.AIRPORT && place.parent != null) {
                return@let place.parent
            }
            return@let place
        }
    }

    private fun getPrice(quote: InspirationFeedV2ItemQuoteV2): Double? {
        val localQuote = getLocalCachedPrice(quote.quote)

        if (localQuote != null) {
            return localQuote.price
        }

        return quote.quote.price?.let {
            return it.toDouble()
        }
    }

    private fun getLocalCachedPrice(quote: InspirationFeedItemQuoteQuote): EstimatedPriceRecord? {

        val originPlaceId = quote.originPlaceId
        val destinationPlaceId = quote.destinationPlaceId

        val outboundDate = quote.outboundDate
        val inboundDate = quote.inboundDate

        // The cache key also includes the currently selected market, currency and language locale,
        // so a change of settings can turn a cache hit into a miss.
        val languageCode = localizationManager.selectedLanguage.defaultLocaleCode
        val marketId = localizationManager.selectedMarket.code
        val currencyCode = localizationManager.selectedCurrency.code

        return localPriceCache.getCheapestPrice(originPlaceId, destinationPlaceId, outboundDate, inboundDate, marketId, currencyCode, languageCode)
    }
}
