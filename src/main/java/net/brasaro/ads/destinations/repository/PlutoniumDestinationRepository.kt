/*
 * Fetches at most one sponsored destination from the Plutonium client for a given destination and
 * culture. fetchAd packs the market, locale, currency and an optional preview campaign into a
 * request body and sends it. It then hands the single response to the mapper, which decides
 * whether an ad comes out.
 */
package net.brasaro.ads.destinations.repository

import io.reactivex.Maybe
import net.brasaro.ads.contract.model.SponsoredDestination
import net.brasaro.ads.contract.destinations.AdRepository
import net.brasaro.ads.data.network.PlutoniumClient
import net.brasaro.ads.data.network.dto.Culture
import net.brasaro.ads.data.network.dto.Flags
import net.brasaro.ads.data.network.dto.PlutoniumDestinationWidgetsResponseDto
import net.brasaro.ads.data.network.dto.PlutoniumRequestDto
import net.brasaro.ads.mapping.SponsoredDestinationMapper

class PlutoniumDestinationRepository(
    private val plutoniumClient: PlutoniumClient,
    private val entityMapper: SponsoredDestinationMapper
) : AdRepository {

    /**
     * Sent unchanged as the widgets list of every request.
     */
    private val requestedTypes = listOf("destination", "campaign")

    override fun fetchAd(
        destination: String,
        market: String,
        locale: String,
        currency: String,
        previewCampaignId: String?
    ): Maybe<SponsoredDestination> {
        val culture = Culture(market, locale, currency)
        // A null preview id leaves flags null, and a non-null id is wrapped as given.
        val flags = previewCampaignId?.let { Flags(previewCampaignId) }

        // The destination code is upper-cased before sending, so "lon" goes out as "LON" and
        // callers may pass any case.
        val body = PlutoniumRequestDto(
            destination = destination.uppercase(),
            culture = culture,
            widgets = requestedTypes,
            flags = flags
        )

        // A response the mapper cannot turn into a sponsored destination yields no ad.
        return plutoniumClient.getDestinationWidgets(body)
            .flatMapMaybe { response: PlutoniumDestinationWidgetsResponseDto ->
                entityMapper(response)?.let { Maybe.just(it) } ?: Maybe.empty()
            }
    }
}
