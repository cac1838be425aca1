package net.brasaro.shell.navigation.param.generic

/**
 * Which list a generic selector page shows. Passed as a Serializable extra, so the names must
 * stay stable.
 */
enum class GenericNavigationParam {
    MARKET,
    LANGUAGE,
    CURRENCY
}
