package net.brasaro.hokkaido.analytics.core.state

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * Event sent when the user taps the search bar to modify the search
 */
data class SearchBarTapEvent(val searchParams: SearchParams) :
        ActionEvent(ActionType.SEARCH_BAR_TAP, PageType.COMPARE_SCREEN)
