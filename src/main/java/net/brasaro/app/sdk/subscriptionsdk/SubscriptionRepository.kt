package net.brasaro.app.sdk.subscriptionsdk

import io.reactivex.Single

interface SubscriptionRepository {

    fun updateEmailConsent(updateConsent: SubscriptionsConsent): Single<SubscriptionsConsent?>

    fun isPushEnabled(): Single<Boolean>

    fun updatePushConsent(updateConsent: SubscriptionsConsent): Single<SubscriptionsConsent?>

    /**
     * Push and email consents are sent together, but the result is a single consent, not both.
     */
    fun updateConsents(
        pushConsent: SubscriptionsConsent,
        emailConsent: SubscriptionsConsent
    ): Single<SubscriptionsConsent?>

    fun getSubscriptions(): Single<Subscriptions>
}
