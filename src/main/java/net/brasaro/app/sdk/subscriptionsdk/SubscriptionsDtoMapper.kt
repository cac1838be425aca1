/*
 * Converts subscription data between the domain types and the service's transfer objects in both
 * directions, field by field. Nested consents and culture go through their own converters, and a
 * null consent stays null.
 */
package net.brasaro.app.sdk.subscriptionsdk

fun SubscriptionsDto.toSubscriptions(): Subscriptions = Subscriptions(
    push?.toConsent(),
    email?.toConsent(),
    webpush?.toConsent(),
    culture.toCulture()
)

fun SubscriptionsConsentDto.toConsent(): SubscriptionsConsent = SubscriptionsConsent(
    enabled,
    source,
    acquisitionCampaign
)

fun SubscriptionsCultureDto.toCulture(): SubscriptionsCulture = SubscriptionsCulture(
    locale,
    market
)

/**
 * Platform is always sent as "android". toConsent does not carry it back into SubscriptionsConsent.
 */
fun SubscriptionsConsent.toConsentDto(): SubscriptionsConsentDto = SubscriptionsConsentDto(
    enabled,
    source,
    "android",
    acquisitionCampaign
)

fun SubscriptionsCulture.toCultureDto(): SubscriptionsCultureDto = SubscriptionsCultureDto(
    locale,
    market
)

/**
 * Used for every update request; consents left null in the domain object are sent as null.
 */
fun Subscriptions.toDto(): SubscriptionsDto = SubscriptionsDto(
    push?.toConsentDto(),
    email?.toConsentDto(),
    webpush?.toConsentDto(),
    culture.toCultureDto()
)
