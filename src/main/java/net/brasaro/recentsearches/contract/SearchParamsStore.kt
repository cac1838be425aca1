package net.brasaro.recentsearches.contract

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * searchParams is null when nothing is stored yet; callers fall back to their defaults.
 */
interface SearchParamsStore {
    fun saveSearchParams(searchParams: SearchParams)
    val searchParams: SearchParams?
}
