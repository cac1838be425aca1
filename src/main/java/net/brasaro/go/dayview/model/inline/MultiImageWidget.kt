/*
 * Represents an inline multi-image entry as a DayViewWidget, passing its inline index, type, id
 * and analytics properties to the base class.
 */
package net.brasaro.go.dayview.model.inline

import net.brasaro.go.dayview.model.widget.DayViewWidget

class MultiImageWidget(
    inlineWidgetIndex: Int,
    type: String?,
    id: String?,
    analyticsProperties: Map<String, Any>?,
    callToActionText: String?,
    title: String?,
    message: String?,
    multiImage: String?,
    clickthroughUrl: String?
) : DayViewWidget(inlineWidgetIndex, type, id, analyticsProperties)
