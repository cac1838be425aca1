/*
 * Serializable pair of locale and market, both required when decoding.
 */
package net.brasaro.app.sdk.subscriptionsdk

import kotlinx.serialization.Serializable

@Serializable
class SubscriptionsCultureDto(
    val locale: String,
    val market: String,
)
