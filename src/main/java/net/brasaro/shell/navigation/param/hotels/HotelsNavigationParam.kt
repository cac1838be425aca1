package net.brasaro.shell.navigation.param.hotels

/**
 * The hotels information pages: how partner prices are shown, and how results are sorted by
 * relevance or by any other column.
 */
enum class HotelsNavigationParam {
    ABOUT_PARTNER_PRICES,
    SORTED_BEST,
    SORTED_OTHERS
}
