/*
 * Write side for search params; SharedPrefsSearchParamsStorage implements it together with the
 * read-side cache.
 */
package net.brasaro.hokkaido.searchparams

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

interface SearchParamsStorage {
    fun save(searchParams: SearchParams)
}
