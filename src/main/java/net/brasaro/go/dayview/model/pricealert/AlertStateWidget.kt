/*
 * Base for price-alert widgets that holds an integer alert state and reports whether it equals
 * PRICE_ALERT_SET.
 */
package net.brasaro.go.dayview.model.pricealert

import net.brasaro.go.dayview.model.widget.DayViewWidget

internal open class AlertStateWidget(private val alertState: Int, widgetIndex: Int, widgetType: String):
    DayViewWidget(widgetIndex, widgetType, null, null) {

    companion object {
        const val PRICE_ALERT_SET = 0
        const val PRICE_ALERT_NOT_SET = 1
    }

    /**
     * Any value other than 0 reads as not set, including PRICE_ALERT_NOT_SET and unknown integers.
     */
    fun isAlertSet(): Boolean {
        return alertState == PRICE_ALERT_SET
    }
}
