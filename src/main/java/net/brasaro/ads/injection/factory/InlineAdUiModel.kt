/*
 * Minimal inline ad display data: redirect URL, sponsored text and pixel URLs per event type.
 */
package net.brasaro.ads.injection.factory

import net.brasaro.ads.contract.tracking.AdEventType

data class InlineAdUiModel(
	val redirectUrl: String,
	val sponsoredText: String,
	val trackingPixels: Map<AdEventType, List<String>>
)
