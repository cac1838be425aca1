/*
 * Implements HokkaidoEventLogger by wrapping each UI callback's arguments in the matching
 * ActionEvent and passing it to ActionEventSender. Searches, whether they start from a source
 * screen or from a refresh, go through one helper. That helper first logs the clients search
 * through SearchAnalyticsSender and then sends the compare action. Result taps are first turned
 * into a UI model by ResultUiModelMapper. Header taps are turned straight into an event by
 * EventTypeMapper.
 */
package net.brasaro.hokkaido.analytics.events

import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent
import net.brasaro.hokkaido.contract.widgets.model.ItemModel
import net.brasaro.hokkaido.analytics.compare.mapper.EventTypeMapper
import net.brasaro.hokkaido.analytics.compare.mapper.ResultTap
import net.brasaro.hokkaido.analytics.compare.mapper.ResultUiModelMapper
import net.brasaro.hokkaido.analytics.compare.mapping.ResultToAnalyticsMapper
import net.brasaro.hokkaido.analytics.core.state.BackTapEvent
import net.brasaro.hokkaido.analytics.core.state.ResultTab
import net.brasaro.hokkaido.analytics.core.state.ResultTapEvent
import net.brasaro.hokkaido.analytics.core.state.SearchBarTapEvent
import net.brasaro.hokkaido.analytics.core.state.SearchEvent
import net.brasaro.hokkaido.analytics.core.state.ShareScreenTapEvent
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hokkaido.Source

class HokkaidoAnalyticsLogger(
    private val sender: ActionEventSender,
    private val clientsSender: SearchAnalyticsSender,
    private val mapResultModel: ResultUiModelMapper,
    mapResultUiModel: ResultToAnalyticsMapper,
    private val mapHeaderLoggingEvent: EventTypeMapper
) : HokkaidoEventLogger {

    /**
     * logSearch runs first so that the event it puts into the guid provider is already stored when
     * sendAction's mapper reads the guid. Swapping the two calls would tag this search action with
     * the guid held before this search.
     */
    private fun sendSearchEvent(searchParams: SearchParams, source: SearchEvent.SearchSource) {
        SearchEvent(searchParams, source).also {
            clientsSender.logSearch(it)
            sender.sendAction(it)
        }
    }

    /**
     * Each navigation Source has a search source of the same name. REFRESH has no Source
     * counterpart, so logRefresh passes it directly.
     */
    private fun Source.toSearchSource(): SearchEvent.SearchSource = when(this) {
            Source.HOME_SCREEN -> SearchEvent.SearchSource.HOME_SCREEN
            Source.COMBINED_RESULTS -> SearchEvent.SearchSource.COMBINED_RESULTS
            Source.EXPLORE -> SearchEvent.SearchSource.EXPLORE
            Source.TRIPS -> SearchEvent.SearchSource.TRIPS
            Source.DEEP_LINK -> SearchEvent.SearchSource.DEEP_LINK
    }

    override fun logSearchTap(searchParams: SearchParams) {
        SearchBarTapEvent(searchParams).also { sender.sendAction(it) }
    }

    override fun logShareTap(link: String, shareOption: String) {
        ShareScreenTapEvent(link, shareOption).also { sender.sendAction(it) }
    }

    override fun logBackTap(type: BackTapEvent.TapType) {
        BackTapEvent(type).also{ sender.sendAction(it) }
    }

    override fun logSearchSource(searchParams: SearchParams, source: Source) {
        sendSearchEvent(searchParams, source.toSearchSource())
    }

    override fun logResultTap(resultTabType: ResultTab, result: ItemModel, searchParams: SearchParams, position: Int) {
        // For example, when ResultPositionLogger reports index 2, position arrives here as 3, and
        // ResultUiModelMapper receives it inside ResultTap together with the item and the search
        // params.
        val uiModel = mapResultModel(ResultTap(position, result, searchParams))
        ResultTapEvent(resultTabType, uiModel).also { sender.sendAction(it) }
    }

    override fun logHeaderTap(loggingHeaderEvent: TripTypeEvent) {
        // The mapper's result goes straight to sendAction, so EventTypeMapper decides which kind
        // of action a header tap becomes.
        mapHeaderLoggingEvent(loggingHeaderEvent).also { sender.sendAction(it) }
    }

    override fun logRefresh(searchParams: SearchParams) {
        // A refresh is logged as a full search with source REFRESH, so it produces both the
        // clients search message and a compare search action.
        sendSearchEvent(searchParams, SearchEvent.SearchSource.REFRESH)
    }

}
