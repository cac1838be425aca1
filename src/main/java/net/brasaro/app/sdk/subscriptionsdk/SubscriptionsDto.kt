/*
 * Body for both subscription endpoints: each channel's consent may be null, but culture is
 * required.
 */
package net.brasaro.app.sdk.subscriptionsdk

import kotlinx.serialization.Serializable

@Serializable
class SubscriptionsDto(
    val push: SubscriptionsConsentDto? = null,
    val email: SubscriptionsConsentDto? = null,
    val webpush: SubscriptionsConsentDto? = null,
    val culture: SubscriptionsCultureDto
)
