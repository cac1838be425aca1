package net.brasaro.hokkaido.analytics.core.state

/**
 * Event sent when the user taps a result in the list of shown results
 */
data class ResultTapEvent(val resultTabType: ResultTab, val metadata: ResultMetadata) :
        ActionEvent(ActionType.RESULT_TAP, PageType.COMPARE_SCREEN)
