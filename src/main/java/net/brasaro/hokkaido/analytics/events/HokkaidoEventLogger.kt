/*
 * Lists the analytics calls the UI makes for this feature: search-bar taps, search sources, share,
 * back, result and header taps, and refreshes. HokkaidoAnalyticsLogger turns each call into an
 * ActionEvent. ResultPositionLogger reaches logResultTap through this interface.
 */
package net.brasaro.hokkaido.analytics.events

import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent
import net.brasaro.hokkaido.contract.widgets.model.ItemModel
import net.brasaro.hokkaido.analytics.core.state.BackTapEvent
import net.brasaro.hokkaido.analytics.core.state.ResultTab
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hokkaido.Source

interface HokkaidoEventLogger {

    fun logSearchTap(searchParams: SearchParams)
    fun logShareTap(link: String, shareOption: String)
    fun logBackTap(type: BackTapEvent.TapType)
    fun logSearchSource(searchParams: SearchParams, source: Source)
    /**
     * ResultPositionLogger passes position as its zero-based index plus one.
     */
    fun logResultTap(resultTabType: ResultTab, result: ItemModel, searchParams: SearchParams, position: Int)
    fun logHeaderTap(loggingHeaderEvent: TripTypeEvent)
    fun logRefresh(searchParams: SearchParams)
}
