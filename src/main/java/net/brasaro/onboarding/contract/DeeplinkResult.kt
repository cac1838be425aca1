/*
 * Possible outcomes of a deferred deeplink lookup, including a lookup that timed out.
 */
package net.brasaro.onboarding.contract

enum class DeeplinkResult {
    NO_DEEPLINK,
    WITH_DEEPLINK,
    TIMEOUT
}
