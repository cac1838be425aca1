/*
 * Event kinds used as keys when grouping an ad's tracking pixel URLs.
 */
package net.brasaro.ads.contract.tracking

enum class AdEventType {
	CLICK,
	IMPRESSION,
	VIEW,
	ENGAGE
}
