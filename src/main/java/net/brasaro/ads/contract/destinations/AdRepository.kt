package net.brasaro.ads.contract.destinations

import io.reactivex.Maybe
import net.brasaro.ads.contract.model.SponsoredDestination

interface AdRepository {
	/**
	 * Dates are passed as plain strings; this contract fixes no format for them.
	 */
	fun fetchAd(origin: String, destination: String, marketingCarrier: String, outboundDate: String, inboundDate: String): Maybe<SponsoredDestination>
}
