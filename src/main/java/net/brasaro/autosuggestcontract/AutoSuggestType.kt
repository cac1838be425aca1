/*
 * Which search field an autosuggest serves: origin, destination, onboarding origin, or both.
 */
package net.brasaro.autosuggestcontract

enum class AutoSuggestType {
    ORIGIN,
    DESTINATION,
    ORIGIN_ONBOARDING,
    BOTH
}
