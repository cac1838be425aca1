/*
 * Fetches at most one SponsoredDestination for a destination, market, locale and currency, with an
 * optional preview campaign id.
 */
package net.brasaro.ads.contract.destinations

import io.reactivex.Maybe
import net.brasaro.ads.contract.model.SponsoredDestination

interface AdRepository {
	fun fetchAd(destination: String, market: String, locale: String, currency: String, previewCampaignId: String?): Maybe<SponsoredDestination>
}
