package net.brasaro.ads.contract.tracking

/**
 * One ad interaction to report: the action, the ad's id and position, the tracking pixels to call,
 * the traveller id sent with each pixel (empty when signed out) and an optional id for the pixel
 * URLs.
 */
data class AdEvent(
	val action: AdEventType,
	val id: String,
	val index: String,
	val urls: List<String?>,
	val extra: String,
	val uniqueId: String?
)
