/*
 * Forwards the car hire widget's viewed and show-all events to the shared analytics logger, tagged
 * with the CAR_HIRE_WIDGET view type.
 */
package net.brasaro.carhirewidget.view

import net.brasaro.hokkaido.contract.analytics.AnalyticsLogger
import net.brasaro.hokkaido.contract.analytics.CtaType
import net.brasaro.hokkaido.contract.analytics.ViewType

class CarHireWidgetAnalytics(private val analyticsLogger: AnalyticsLogger) {

    fun logWidgetShown() {
        analyticsLogger.logWidgetViewed(ViewType.CAR_HIRE_WIDGET)
    }

    fun logShowAllClicked() {
        analyticsLogger.logWidgetCta(ViewType.CAR_HIRE_WIDGET, CtaType.SHOW_ALL)
    }

}
