package net.brasaro.app.sdk.subscriptionsdk

/**
 * A null consent means that channel is absent. Culture is always required.
 */
data class Subscriptions(
    val push: SubscriptionRequest? = null,
    val email: SubscriptionRequest? = null,
    val webpush: SubscriptionRequest? = null,
    val culture: SubscriptionCulture
)
