/*
 * Builds a country card view model from a search config paired with a country card item. The title
 * and image come straight from the payload, and the subtitle is the payload's price template
 * filled with a localized price. A new search config runs from the incoming config's origin to the
 * country, and item meta goes through the injected meta mapper into a fresh map.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapper.widgets

import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3CountryCardItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3CountryCardPayload
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedCountryCardViewModel
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType
import net.brasaro.shell.localization.manager.LocalizationManager

class InspirationFeedCountryCardItemToModelMapper(private val localizationManager: LocalizationManager, private val metaMapper: Mapper<Map<String, Any?>, Map<String, Any>>) :
    Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, InspirationFeedCountryCardViewModel> {
    override fun map(from: Pair<SearchConfig, InspirationFeedV3CountryCardItem>): InspirationFeedCountryCardViewModel {
        val (testContext, countryCardItem) = from

        val title = countryCardItem.payload.countryName
        val imageUrl = countryCardItem.payload.imageUrl

        val subtitle = createSubtitle(countryCardItem.payload)
        val searchConfig = createSearchConfig(testContext, countryCardItem.payload)

        val meta = mutableMapOf<String, Any>()
        // A null meta becomes an empty map before mapping, so the view model always gets a
        // non-null map.
        meta.putAll(metaMapper.map(countryCardItem.meta ?: emptyMap()))

        return InspirationFeedCountryCardViewModel(title, subtitle, imageUrl, searchConfig, meta)
    }

    private fun createSubtitle(payload: InspirationFeedV3CountryCardPayload): String {
        if (payload.currencyId != null) {
            // When the payload names a currency, it must equal the selected currency code.
            // Otherwise require throws IllegalArgumentException and the whole card fails to map. A
            // null currency skips this check.
            require(payload.currencyId == localizationManager.selectedCurrency.code) {
                "Currency in payload does not match device currency settings!"
            }
        }

        // A null price gives an empty subtitle. Otherwise every case-sensitive "@@price@@" in the
        // template is replaced: for example, "from @@price@@" with a formatted "£120" becomes
        // "from £120".
        return payload.price?.let {
            payload.priceTemplate.replace("@@price@@", localizationManager.getLocalizedCurrency(it, true, 0, 0), false)
        } ?: ""
    }

    private fun createSearchConfig(config: SearchConfig, payload: InspirationFeedV3CountryCardPayload): SearchConfig {
        // The origin, the return flag and the dates come from the incoming config. Only the
        // destination changes, to a country place built from the payload's id and name, and the
        // remaining arguments are fixed.
        return SearchConfig.newInstance(
            config.getOriginPlace(),
            createCountryPlace(payload),
            config.isReturn,
            config.outboundDate,
            config.inboundDate,
            1,
            0,
            0,
            CabinClass.ECONOMY
        )
    }

    private fun createCountryPlace(payload: InspirationFeedV3CountryCardPayload): Place {
        return Place.Builder().setId(payload.countryId).setName(payload.countryName).setType(PlaceType.COUNTRY).build()
    }
}
