/*
 * Reads the push consent and updates the push subscription, both asynchronously.
 */
package net.brasaro.app.sdk.subscriptionsdk

import rx.Single

interface SubscriptionClient {
    fun isPushConsentEnabled(): Single<Boolean>
    fun updatePushSubscription(updateConsent: SubscriptionsConsent): Single<SubscriptionsConsent>
}
