/*
 * Declares the reactive operations for reading and updating a user's push and email consents.
 */
package net.brasaro.app.sdk.subscriptionsdk

import io.reactivex.Maybe
import io.reactivex.Single

interface SubscriptionRepository {

    fun updateEmailConsent(updateConsent: SubscriptionsConsent): Maybe<SubscriptionsConsent>

    fun isPushEnabled(): Single<Boolean>

    /**
     * The emitted consent may be null when the service answer carries no push consent.
     */
    fun updatePushConsent(updateConsent: SubscriptionsConsent): Single<SubscriptionsConsent?>

    fun updateConsents(
        pushConsent: SubscriptionsConsent,
        emailConsent: SubscriptionsConsent
    ): Maybe<SubscriptionsConsent>

    fun getSubscriptions(): Single<Subscriptions>
}
