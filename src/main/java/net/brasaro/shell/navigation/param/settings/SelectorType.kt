package net.brasaro.shell.navigation.param.settings

/**
 * Which regional setting the selector screen lists: currencies or countries (markets).
 */
enum class SelectorType {
    CURRENCY_SELECTOR,
    COUNTRY_SELECTOR
}
