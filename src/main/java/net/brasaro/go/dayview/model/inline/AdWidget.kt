/*
 * Models an inline ad entry in the day view as a DayViewWidget. It passes its inline index, type,
 * id and analytics properties to the base widget, and its setter for tracking-pixel states does
 * nothing.
 */
package net.brasaro.go.dayview.model.inline

import net.brasaro.go.dayview.model.widget.DayViewWidget
import net.brasaro.go.dayview.util.ExpandedStateStore

class AdWidget(
    inlineWidgetIndex: Int,
    type: String?,
    id: String?,
    analyticsProperties: Map<String, Any>?,
    callToActionText: String?,
    title: String?,
    message: String?,
    price: String?,
    partnerLogo: String?,
    sponsoredText: String?,
    clickthroughUrl: String?,
    pixelUrl: String?,
    adWidgetsTrackingPixelStates: ExpandedStateStore?
) : DayViewWidget(inlineWidgetIndex, type, id, analyticsProperties) {
    fun setAdWidgetsTrackingPixelStates(adWidgetsTrackingPixelStates: ExpandedStateStore?) {
        // Intentionally a no-op.
    }
}
