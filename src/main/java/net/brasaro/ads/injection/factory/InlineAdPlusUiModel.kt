/*
 * Display data for the richer inline ad: optional styling, headline and logo, required redirect
 * and sponsored text, and pixel URLs per event.
 */
package net.brasaro.ads.injection.factory

import net.brasaro.ads.contract.tracking.AdEventType

data class InlineAdPlusUiModel(
	val backgroundColour: String?,
	val headlineText: String?,
	val partnerLogoUrl: String?,
	val redirectUrl: String,
	val sponsoredText: String,
	val textColour: String?,
	val trackingPixels: Map<AdEventType, List<String>>
)
