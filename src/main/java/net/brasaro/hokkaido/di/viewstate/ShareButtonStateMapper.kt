/*
 * Decides the share button state. The button shows only when the search has results or was stopped
 * and the search box is closed, and it shows progress while sharing runs.
 */
package net.brasaro.hokkaido.di.viewstate

import net.brasaro.hokkaido.compare.launch.factory.SearchBoxState
import net.brasaro.hokkaido.compare.launch.factory.SearchViewState
import net.brasaro.hokkaido.compare.launch.factory.ShareButtonState

class ShareButtonStateMapper {

    /**
     * True only for a Closed search box; a null box state hides the button.
     */
    private fun isSearchBoxVisible(searchBoxState: SearchBoxState?) =
        searchBoxState is SearchBoxState.Closed

    private fun isShareable(viewState: SearchViewState?) = viewState is SearchViewState.PartialResults
        || viewState is SearchViewState.Completed
        || viewState == SearchViewState.Stopped

    fun mapShareButtonState(
        viewState: SearchViewState?,
        searchBoxState: SearchBoxState?,
        sharingInProgress: Boolean
    ): ShareButtonState {
        val isImportant = isShareable(viewState) && isSearchBoxVisible(searchBoxState)

        return when {
            // Hidden takes priority, so sharingInProgress matters only when the button could show.
            !isImportant -> ShareButtonState.Hidden
            sharingInProgress -> ShareButtonState.InProgress
            else -> ShareButtonState.Visible
        }
    }
}
