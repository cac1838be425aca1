package net.brasaro.app.entity.searchmap

/**
 * What the search map screen is opened with: the module it shows, which its intent carries under
 * "module".
 */
data class SearchMapNavigationParam(val module: String)
