/*
 * Value holder for a consent flag with optional source and campaign.
 */
package net.brasaro.app.sdk.subscriptionsdk

data class SubscriptionsConsent(val enabled: Boolean, val source: String?, val acquisitionCampaign: String? = null)
