package net.brasaro.app.sdk.subscriptionsdk

import io.reactivex.Single

interface SubscriptionRepository {

    fun updateEmailConsent(updateConsent: SubscriptionRequest): Single<SubscriptionRequest?>

    fun isPushEnabled(): Single<Boolean>

    fun updatePushConsent(updateConsent: SubscriptionRequest): Single<SubscriptionRequest?>

    /**
     * Push and email consents are sent together, but the result is a single consent, not both.
     */
    fun updateConsents(
        pushConsent: SubscriptionRequest,
        emailConsent: SubscriptionRequest
    ): Single<SubscriptionRequest?>

    fun getSubscriptions(): Single<Subscriptions>
}
