/*
 * Builds a search navigation action for one country card. The card's country name and image become
 * the title and picture, its price is formatted through the payload's template, and the caller's
 * search config is rebuilt with the country as destination. Meta data from the item passes through
 * the injected meta mapper into a new mutable bundle. A payload whose currency differs from the
 * device currency setting makes map throw.
 */
package net.brasaro.app.data.inspirationfeeds.model.mappers

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.go.inspiration.actions.SearchNavigationAction
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3CountryCardItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3CountryCardPayload
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.CurrencyFormatter

/**
 * Mapper layer to get info about how to start a country card search.
 */
class CountryCardMapper(private val culturePreferencesRepository: CulturePreferencesRepository,
                        private val metaMapper: Mapper<Map<String, Any>?, Map<String, Any>>,
                        private val currencyFormatter: CurrencyFormatter) : Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>,
        SearchNavigationAction> {

    // build a place from the given search result
    private fun buildPlace(payload: InspirationFeedV3CountryCardPayload): Place {
        // The place carries only an id, a name and the COUNTRY type, with no other fields set.
        return Place.Builder()
                .setId(payload.countryId)
                .setName(payload.countryName)
                .setType(PlaceType.COUNTRY)
                .build()
    }

    // add the country to the existing search config.
    private fun withCountry(config: SearchConfig,
                            payload: InspirationFeedV3CountryCardPayload): SearchConfig {
        // Keeps origin, trip type and dates from the incoming config but fixes passengers and
        // cabin at 1, 0, 0 and economy, whatever the original config held.
        return SearchConfig.ofPlaces(
                config.originPlace,
                buildPlace(payload),
                config.isReturnTrip,
                config.departureDate,
                config.returnDate,
                1,
                0,
                0,
                CabinClass.ECONOMY
        )
    }

    private fun formatPrice(payload: InspirationFeedV3CountryCardPayload): String {
        // asserts that the currency is the same
        if (payload.currencyId != null && payload.currencyId != culturePreferencesRepository.currency.code) {
            // A null currencyId skips this check, so only an explicit mismatch throws; the
            // exception is not caught here and aborts map for that card.
            throw IllegalArgumentException("Currency in payload does not match device currency settings!")
        }
        val price = payload.price ?: return ""

        val formattedPrice = currencyFormatter.getLocalizedCurrency(price.toDouble(), true, 0, 0)
        return payload.priceTemplate?.replace("@@price@@", formattedPrice) ?: ""
    }

    override fun map(from: Pair<SearchConfig, InspirationFeedV3CountryCardItem>): SearchNavigationAction {
        val config = from.first
        val item = from.second

        val title = item.payload.countryName
        val imagePath = item.payload.imageUrl
        val formattedPrice = formatPrice(item.payload)
        val searchConfig = withCountry(config, item.payload)

        // Copies the meta mapper's result into a freshly created mutable map, which becomes the
        // action's bundle.
        val componentsBundle = mutableMapOf<String, Any>().apply {
            putAll(metaMapper.map(item.meta))
        }

        return SearchNavigationAction(title, formattedPrice, imagePath, searchConfig, componentsBundle)
    }

}
