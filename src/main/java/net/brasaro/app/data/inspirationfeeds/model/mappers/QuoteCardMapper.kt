/*
 * Builds a destination action for one quote card from a search config, the quote item and a map of
 * places keyed by id. Origin and destination ids are resolved through that map, with airports
 * widened to their parent place, and the quote is rewritten with the resolved ids. The price text
 * comes from the item's subtitle if present, else from a cached estimate for the same route,
 * dates, locale, market and currency, else from the quote's rounded-up price. Item meta data goes
 * through the meta mapper into the action's bundle.
 */
package net.brasaro.app.data.inspirationfeeds.model.mappers

import net.brasaro.app.data.inspirationfeeds.model.InspirationPlaceDTO
import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.go.inspiration.actions.DestinationAction
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationQuote
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationQuoteItem
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.pricecache.EstimatedPriceRecord
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

class QuoteCardMapper(
    private val localPriceCache: LocalPriceCache,
    private val inspirationPlaceToPlaceMapper: Mapper<InspirationPlaceDTO, Place>,
    private val metaMapper: Mapper<Map<String, Map<String, Any>>?, Map<String, Any>>,
    private val currencyFormatter: CurrencyFormatter,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val culturePreferencesRepository: CulturePreferencesRepository)
        : Mapper<Triple<SearchConfig, InspirationQuoteItem, Map<String, InspirationPlaceDTO>>, DestinationAction> {

    /**
     * Returns null when the id is absent from the map; an airport without a parent stays the
     * airport itself.
     */
    private fun findPlace(places: Map<String, InspirationPlaceDTO>, id: String): Place? =
            places[id]
                    ?.let { inspirationPlaceToPlaceMapper.map(it) }
                    ?.let {
                        if (it.type == PlaceType.AIRPORT && it.parent != null) {
                            // If it resolves to an airport, use its parent place.
                            it.parent
                        } else {
                            it
                        }
                    }

    /**
     * map calls this with the quote already rewritten, so the lookup uses the resolved place ids
     * along with the current locale code, market and currency; changing any of those settings
     * selects a different record.
     */
    private fun fetchLocalPrice(quote: InspirationQuote): EstimatedPriceRecord? =
            localPriceCache.getCheapestPrice(
                    /*originPlaceId =*/ quote.originPlaceId,
                    /*destinationPlaceId =*/ quote.destinationPlaceId,
                    /*outboundDate =*/ quote.outboundDate,
                    /*inboundDate =*/ quote.inboundDate,
                    /*locale =*/ resourceLocaleProvider.localeCode,
                    /*market =*/ culturePreferencesRepository.market.code,
                    /*currency =*/ culturePreferencesRepository.currency.code)

    /**
     * Prefers the cached record's price and falls back to priceRoundedUp as a Double, returning
     * null if both are missing. For example, with no cached record and priceRoundedUp 95, the
     * result is 95.0.
     */
    private fun estimatePrice(quote: InspirationQuoteItem): Double? =
            fetchLocalPrice(quote.quote)?.price
                    ?: quote.quote.priceRoundedUp?.toDouble()


    override fun map(from: Triple<SearchConfig, InspirationQuoteItem, Map<String, InspirationPlaceDTO>>): DestinationAction {
        val config = from.first
        val quote = from.second
        val places = from.third

        val origin = findPlace(places, quote.quote.originPlaceId)
        val destination = findPlace(places, quote.quote.destinationPlaceId)
        // The quote's ids are replaced by those of the resolved places, so an airport id becomes
        // its parent's id, and an id not found in the map is passed on as null.
        val quoteWithIds = quote.quote.withOriginPlaceId(origin?.id).withDestinationPlaceId(destination?.id)
        val finalQuote = quote.withQuote(quoteWithIds)
        val title = finalQuote.title
        // A non-null subtitle wins outright and no price lookup runs; only otherwise is the
        // estimate formatted, and with no estimate the price stays null.
        val price = finalQuote.subtitle ?: estimatePrice(finalQuote)
                ?.let { currencyFormatter.getLocalizedCurrency(it, true, 0) }
        // Origin or destination may be null here when not found in places; passengers and cabin
        // are fixed at 1, 0, 0 and economy regardless of config.
        val searchConfig = SearchConfig.ofPlaces(
                origin, destination,
                config.isReturnTrip,
                config.departureDate,
                config.returnDate,
                1,
                0,
                0,
                CabinClass.ECONOMY
        )
        val componentsBundle = mutableMapOf<String, Any>().apply {
            putAll(metaMapper.map(quote.meta))
        }
        return DestinationAction(title, price, finalQuote, searchConfig, componentsBundle)
    }
}
