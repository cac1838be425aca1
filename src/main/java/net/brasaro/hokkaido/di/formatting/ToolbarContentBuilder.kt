/*
 * Turns the search box state and the last search into a ToolbarContent, with one private resolver
 * per field. The title, subtitle, icon and actions all branch on Opened versus Closed. Text for a
 * closed box comes from ToolbarTitlesProvider, and the opened title comes from string resources.
 * The icon and navigation resolvers use the same test, so the close icon always appears with the
 * close action.
 */
package net.brasaro.hokkaido.di.formatting

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.compare.launch.factory.SearchBoxState
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class ToolbarContentBuilder(private val toolbarTitlesProvider: ToolbarTitlesProvider, private val stringResources: StringResources) {

    /**
     * Alpha is fully opaque (255) when the action should show and fully transparent (0) otherwise,
     * so the toolbar keeps its layout either way.
     */
    fun createContent(searchBoxState: SearchBoxState, lastSearchParams: SearchParams?, closeSearchBoxAction: () -> Unit, openSearchBoxAction: () -> Unit, backAction: () -> Unit, shouldShowAction: Boolean) = ToolbarContent(
        title = resolveTitle(searchBoxState, lastSearchParams),
        subtitle = resolveSubtitle(searchBoxState, lastSearchParams),
        navigationIcon = resolveNavigationIcon(searchBoxState, lastSearchParams),
        navigationAction = resolveBackOrCloseAction(searchBoxState, lastSearchParams, closeSearchBoxAction, backAction),
        clickAction = resolveOpenAction(searchBoxState, openSearchBoxAction),
        alpha = if (shouldShowAction) 255 else 0
    )

    private fun resolveTitle(searchBoxState: SearchBoxState, lastSearchParams: SearchParams?) = when (searchBoxState) {
        SearchBoxState.Opened -> stringResources.getString(R.string.key_label_searchhome_pagetitle)
        // A closed box needs lastSearchParams with a non-null tripType, or the !! throws.
        SearchBoxState.Closed -> toolbarTitlesProvider.getPlacesLabel(lastSearchParams?.tripType!!)
    }

    private fun resolveSubtitle(searchBoxState: SearchBoxState, lastSearchParams: SearchParams?) = when (searchBoxState) {
        // An opened box gets an empty subtitle rather than null; a closed box has the same
        // precondition as the title.
        SearchBoxState.Closed -> toolbarTitlesProvider.getDatesLabel(lastSearchParams?.tripType!!)
        else -> ""
    }

    private fun resolveNavigationIcon(searchBoxState: SearchBoxState, lastSearchParams: SearchParams?) = when (searchBoxState) {
        // Opened with params gives the close icon; opened without params or closed gives back.
        // This matches resolveBackOrCloseAction.
        SearchBoxState.Opened -> if (lastSearchParams != null) R.drawable.bpk_native_android__close else R.drawable.bpk_native_android__back
        else -> R.drawable.bpk_native_android__back
    }

    // Closing the search box is only offered when it is open over an earlier search
    private fun resolveBackOrCloseAction(searchBoxState: SearchBoxState, lastSearchParams: SearchParams?,
                                         closeSearchBoxAction: (() -> Unit)?, backAction: () -> Unit) = if (searchBoxState != SearchBoxState.Opened || lastSearchParams == null || closeSearchBoxAction == null) {
        backAction
    } else {
        closeSearchBoxAction
    }

    /**
     * Only a closed box is clickable to reopen it; otherwise clickAction is null.
     */
    private fun resolveOpenAction(searchBoxState: SearchBoxState, openSearchBoxAction: () -> Unit) = when (searchBoxState) {
        SearchBoxState.Closed -> openSearchBoxAction
        else -> null
    }

}
