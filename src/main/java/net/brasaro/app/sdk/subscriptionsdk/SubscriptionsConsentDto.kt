/*
 * Serializable consent for one channel: enabled is required, while the optional metadata fields
 * default to null.
 */
package net.brasaro.app.sdk.subscriptionsdk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SubscriptionsConsentDto(
    val enabled: Boolean,
    val source: String? = null,
    val channel: String? = null,
    @SerialName("acquisition_campaign")
    val acquisitionCampaign: String? = null,
)
