/*
 * Checks each registered tracking listener against the current scroll viewport and fires an
 * EXHIBITION event for every view that is at least 80% visible. The caller supplies the viewport's
 * top offset and height, plus a lookup that maps a listener key to its view's layout data.
 * resetTracking passes straight through to the registry's reset.
 */
package net.brasaro.hokkaido.features.commons.view

import net.brasaro.hokkaido.contract.widgets.api.TrackingEventType
import net.brasaro.hokkaido.contract.widgets.api.TrackingRegistry

class ImpressionTracker(private val eventsNotifier: TrackingRegistry) {

    fun trackVisibleItems(
        scrollInitialPosition: Int,
        scrollHeight: Int,
        viewDataProviderById: (String) -> ViewData?
    ) {
        eventsNotifier.listeners.forEach { trackingListener ->
            val currentViewData = viewDataProviderById(trackingListener.key)

            // A null ViewData means no layout data exists for this key, so the listener is
            // skipped.
            if (currentViewData != null &&
                isMostlyVisible(
                    scrollInitialPosition,
                    scrollHeight,
                    currentViewData.verticalPosition,
                    currentViewData.height
                )
            ) {
                trackingListener.value.onTrackingEvent(
                    TrackingEventType.EXHIBITION,
                    trackingListener.key,
                    currentViewData.position
                )
            }
        }
    }

    fun resetTracking() {
        eventsNotifier.reset()
    }

    private fun isMostlyVisible(
        scrollInitialPosition: Int,
        scrollHeight: Int,
        viewVerticalPosition: Int,
        viewHeight: Int
    ): Boolean {
        // For example, with scroll start 100, viewport height 1000, and a view at 150 with height
        // 200, the required height is 160. The view's top is 50, and 50 <= 840. Its bottom is 250,
        // and 250 >= 160. So the view counts as visible.
        val visiblePercentTolerance = 0.8
        val viewportVisibleHeightRequired = viewHeight * visiblePercentTolerance

        val itemScrollPosition = viewVerticalPosition - scrollInitialPosition
        val visibleUpperBound = itemScrollPosition
        val visibleLowerBound = itemScrollPosition + viewHeight

        val isUpperBoundVisible = visibleUpperBound <= scrollHeight - viewportVisibleHeightRequired
        val isLowerBoundVisible = visibleLowerBound >= viewportVisibleHeightRequired

        return isLowerBoundVisible && isUpperBoundVisible
    }
}
