/*
 * Contract giving the cached SearchParams, which may be null.
 */
package net.brasaro.hokkaido.contract.analytics.providers

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

interface SearchParamsCache {
    fun getSearchParams(): SearchParams?
}
