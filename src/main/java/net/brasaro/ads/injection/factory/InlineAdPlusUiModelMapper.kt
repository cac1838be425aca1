/*
 * Converts an AdInformation into an InlineAdPlusUiModel. Display fields are copied one to one, and
 * the tracking pixel lists are regrouped by AdEventType. Because the class is a function type, an
 * instance is called directly, as in mapper(adInformation).
 */
package net.brasaro.ads.injection.factory

import net.brasaro.ads.contract.tracking.AdEventType
import net.brasaro.hokkaido.contract.features.flights.compare.models.AdInformation

class InlineAdPlusUiModelMapper : (AdInformation) -> InlineAdPlusUiModel {

	/**
	 * A key is added only for a non-null URL list, so a missing list leaves no entry while an
	 * empty list stays as an empty entry. For example, if only clickUrls is set, to one URL, the
	 * result is {CLICK: [that URL]}.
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

	override fun invoke(from: AdInformation): InlineAdPlusUiModel {
		return InlineAdPlusUiModel(
			backgroundColour = from.backgroundColor,
			headlineText = from.headline,
			partnerLogoUrl = from.partnerLogoUrl,
			redirectUrl = from.redirectUrl,
			sponsoredText = from.sponsoredText,
			textColour = from.textColor,
			trackingPixels = buildTrackingPixels(from)
		)
	}
}
