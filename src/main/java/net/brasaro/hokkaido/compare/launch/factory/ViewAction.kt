/*
 * User actions the compare view can send. Most are singleton objects with no payload; the data
 * classes carry a search's params, whether the toolbar action shows, a chosen share option, or a
 * trip type event from the search box for logging.
 */
package net.brasaro.hokkaido.compare.launch.factory

import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent
import net.brasaro.hokkaido.features.flights.compare.view.share.ShareOptionSelection
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

sealed class ViewAction {
    object Reset : ViewAction()
    object Dismiss : ViewAction()
    object Refresh : ViewAction()
    object Retry : ViewAction()

    object Cancel : ViewAction()
    object Done : ViewAction()
    object Open : ViewAction()
    object Close : ViewAction()
    object Sort : ViewAction()
    object ClearAll : ViewAction()

    data class Search(val params: SearchParams) : ViewAction()
    data class UpdateToolbar(val shouldShowAction: Boolean = true) : ViewAction()
    data class ShareOptionSelected(val selection: ShareOptionSelection) : ViewAction()

    data class LogSearchBoxEvent(val headerEvent: TripTypeEvent) : ViewAction()
}
