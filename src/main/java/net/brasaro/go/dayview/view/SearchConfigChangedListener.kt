package net.brasaro.go.dayview.view

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig

/**
 * Implemented by the host of the day view search header, which hands each search config the
 * header settles on to it.
 */
interface SearchConfigChangedListener {
    fun setSearchConfig(searchConfig: SearchConfig)
}
