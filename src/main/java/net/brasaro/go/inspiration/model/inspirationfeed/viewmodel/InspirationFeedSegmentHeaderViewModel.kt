package net.brasaro.go.inspiration.model.inspirationfeed.viewmodel

/**
 * A section header: its title also names the group for the quotes that follow it.
 */
class InspirationFeedSegmentHeaderViewModel(
    val title: String?,
    val subtitle: String?,
    val isFullSpan: Boolean,
    val height: Int
) : InspirationFeedViewModel()
