/*
 * Closed set of widget states. Loading and Visible carry the widget type, and Hidden carries
 * whether the hide is animated.
 */
package net.brasaro.themedhotels.widget.viewmodel

import net.brasaro.themedhotels.widget.entity.Hotel

sealed class ViewState {
    data class Loading(val widgetType: WidgetType) : ViewState()
    data class Visible(val widgetType: WidgetType, val itineraries: List<Hotel>) : ViewState()
    data class Hidden(val animated: Boolean) : ViewState()

    enum class WidgetType {
        DOMESTIC
    }
}
