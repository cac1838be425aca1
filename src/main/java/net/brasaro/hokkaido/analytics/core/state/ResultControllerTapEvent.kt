package net.brasaro.hokkaido.analytics.core.state

/**
 * Event sent when the user changes the sort/filter order of the results.
 */
data class ResultControllerTapEvent(val resultTabType: ResultTab) :
        ActionEvent(ActionType.RESULT_CONTROLLER_TAP, PageType.COMPARE_SCREEN)
