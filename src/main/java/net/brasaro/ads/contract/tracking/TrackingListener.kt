/*
 * Receives ad events, dismissals, and tracking pixel URLs tagged with a network class.
 */
package net.brasaro.ads.contract.tracking

interface TrackingListener {

	fun onEvent(eventType: AdEvent)

	fun onDismissed()

	fun onTrackingPixel(networkClass: String, url: String)
}
