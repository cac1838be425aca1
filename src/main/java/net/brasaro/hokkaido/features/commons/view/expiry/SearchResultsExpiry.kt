/*
 * Arms a countdown that marks cached search results expired and hands the cached search to a
 * callback, then decides on return whether to rerun a changed search or report expiry. Shared
 * flags live in SearchTimerState. markRefreshPending sets a flag that onSearchParamsChecked
 * consumes once. While that flag is set, scheduleExpiration returns early, so no new timer is
 * armed until the check runs.
 */
package net.brasaro.hokkaido.features.commons.view.expiry

import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache
import net.brasaro.hokkaido.searchparams.CountdownTimerFactory
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class SearchResultsExpiry(
        private val stateProvider: SearchTimerState,
        private val searchParamsCache: SearchParamsCache,
        private val timerProvider: CountdownTimerFactory,
        private val cacheTimeout: Long) {

    fun resetState() = stateProvider.reset()

    fun scheduleExpiration(expirationAction: (SearchParams) -> Unit) {
        if (stateProvider.isPendingRefresh()) return
        resetState()

        // When the timer fires with no cached search params, nothing is marked, so expired stays
        // false.
        stateProvider.setTimer(timerProvider.create(cacheTimeout) {
            searchParamsCache.getSearchParams()?.let {
                stateProvider.markExpired()
                expirationAction(it)
            }
        })
    }

    fun markRefreshPending() = stateProvider.markPendingRefresh()

    fun onSearchParamsChecked(current: SearchParams,
                              searchUpdateAction: (SearchParams) -> Unit,
                              resultsExpiredAction: (SearchParams) -> Unit) {
        if (!stateProvider.isPendingRefresh()) return
        stateProvider.clearPendingRefresh()

        // Cached search changed while away: rerun it instead of reporting expiry
        searchParamsCache.getSearchParams()?.let {
            if (it != current) {
                searchUpdateAction(it)
                return
            }
        }

        // If the timer never fired, the pending check ends silently.
        if (stateProvider.isExpired()) resultsExpiredAction(current)

    }

}
