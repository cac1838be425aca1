/*
 * Forwards each result selection to HokkaidoEventLogger as a tap on the BEST tab, paired with the
 * cached search params.
 */
package net.brasaro.hokkaido.analytics.events

import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache
import net.brasaro.hokkaido.contract.widgets.model.ItemModel
import net.brasaro.hokkaido.analytics.core.state.ResultTab
import net.brasaro.hokkaido.analytics.datetime.SelectionListener

class ResultPositionLogger(private val logger: HokkaidoEventLogger,
                           private val searchParamsCache: SearchParamsCache) : SelectionListener {

    override fun onResult(index: Int, model: ItemModel) {
        // Index 0 is logged as position 1. Search params must already be cached, because otherwise
        // the !! throws NullPointerException.
        logger.logResultTap(ResultTab.BEST, model, searchParamsCache.getSearchParams()!!, index + 1)
    }
}
