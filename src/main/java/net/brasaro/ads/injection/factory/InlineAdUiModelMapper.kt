/*
 * Converts an AdInformation into the minimal InlineAdUiModel, keeping only the redirect URL, the
 * sponsored text and the tracking pixels grouped by AdEventType.
 */
package net.brasaro.ads.injection.factory

import net.brasaro.ads.contract.tracking.AdEventType
import net.brasaro.hokkaido.contract.features.flights.compare.models.AdInformation

class InlineAdUiModelMapper : (AdInformation) -> InlineAdUiModel {

	/**
	 * Each event type gets an entry only when its URL list is non-null, so a missing list yields
	 * no key rather than an empty list.
	 */
	private fun buildTrackingPixels(adInformation: AdInformation): Map<AdEventType, List<String>> {
		val trackingPixels = mutableMapOf<AdEventType, List<String>>()

		adInformation.trackingPixels.clickUrls?.let {
			trackingPixels[AdEventType.CLICK] = it
		}
		adInformation.trackingPixels.impressionUrls?.let {
			trackingPixels[AdEventType.IMPRESSION] = it
		}
		adInformation.trackingPixels.engageUrls?.let {
			trackingPixels[AdEventType.ENGAGE] = it
		}
		adInformation.trackingPixels.viewUrls?.let {
			trackingPixels[AdEventType.VIEW] = it
		}

		return trackingPixels
	}

	override fun invoke(from: AdInformation): InlineAdUiModel {
		return InlineAdUiModel(
			redirectUrl = from.redirectUrl,
			sponsoredText = from.sponsoredText,
			trackingPixels = buildTrackingPixels(from)
		)
	}

}
