package net.brasaro.shell.localization.regional.model

/**
 * The regional settings the user can pick from a list.
 */
enum class RegionalSettingType {
    MARKET,
    CURRENCY
}
