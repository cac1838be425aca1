/*
 * Wraps a BrandInlineSponsoredInfo as a day view widget at a given index and type, passing null id
 * and analytics properties to the base.
 */
package net.brasaro.go.dayview.model.inline

import net.brasaro.go.dayview.model.widget.DayViewWidget
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.BrandInlineSponsoredInfo

open class BrandInlineSponsoredWidget(val brandInlineSponsoredInfo: BrandInlineSponsoredInfo, widgetIndex: Int, widgetType: String) :
    DayViewWidget(widgetIndex, widgetType, null, null)
