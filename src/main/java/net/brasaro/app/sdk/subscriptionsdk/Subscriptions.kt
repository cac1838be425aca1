/*
 * Holds a user's push, email and webpush consents with their culture; an absent consent is null.
 */
package net.brasaro.app.sdk.subscriptionsdk

data class Subscriptions(
    val push: SubscriptionsConsent? = null,
    val email: SubscriptionsConsent? = null,
    val webpush: SubscriptionsConsent? = null,
    val culture: SubscriptionsCulture
)
