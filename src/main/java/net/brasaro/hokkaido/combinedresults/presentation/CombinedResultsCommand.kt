/*
 * Commands the combined results screen sends to CombinedResultsViewModel.onCommand: Search and
 * Restart start a new poll, the two message commands are only logged, and the open commands each
 * emit a navigation event.
 */
package net.brasaro.hokkaido.combinedresults.presentation

import net.brasaro.hokkaidoui.model.MessageUiModel
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

sealed class CombinedResultsCommand {
    object OpenFlightsCompare : CombinedResultsCommand()
    object OpenFlightsCompareFilter : CombinedResultsCommand()
    object Restart : CombinedResultsCommand()
    object OpenCarHire : CombinedResultsCommand()
    object OpenHotels : CombinedResultsCommand()
    data class Search(val searchParams: SearchParams) : CombinedResultsCommand()
    class ShowMessages(val messages: List<MessageUiModel>) : CombinedResultsCommand()
    data class MessageOpened(
        val index: Int,
        val purpose: String
    ) : CombinedResultsCommand()
}
