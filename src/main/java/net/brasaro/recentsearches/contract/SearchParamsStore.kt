package net.brasaro.recentsearches.contract

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * searchParams is non-null, so implementations must return a value even before any save.
 */
interface SearchParamsStore {
    fun saveSearchParams(searchParams: SearchParams)
    val searchParams: SearchParams
}
