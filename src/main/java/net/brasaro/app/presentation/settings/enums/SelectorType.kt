package net.brasaro.app.presentation.settings.enums

/**
 * Which regional setting the settings selector screen lists.
 */
enum class SelectorType {
    CURRENCY,
    MARKET,
    LANGUAGE
}
