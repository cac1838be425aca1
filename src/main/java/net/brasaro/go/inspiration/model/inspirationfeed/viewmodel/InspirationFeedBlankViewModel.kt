package net.brasaro.go.inspiration.model.inspirationfeed.viewmodel

/**
 * An empty spacer row of the given height in dp.
 */
class InspirationFeedBlankViewModel(
    val height: Int,
    val isFullSpan: Boolean
) : InspirationFeedViewModel()
