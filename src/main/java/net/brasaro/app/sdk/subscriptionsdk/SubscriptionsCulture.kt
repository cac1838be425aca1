/*
 * Pairs a locale string with a market string as one value.
 */
package net.brasaro.app.sdk.subscriptionsdk

data class SubscriptionsCulture(val locale: String, val market: String)
