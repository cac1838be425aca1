/*
 * Builds the price-alert widget from a remote configuration switch. The widget is always placed at
 * inline index 3, and null is returned when the switch is off. createWidgetForAlertSet maps a
 * Boolean to the alert-state constants and delegates to createWidget.
 */
package net.brasaro.go.dayview.model.pricealert

import java.util.Locale

import net.brasaro.go.R
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

internal class PriceAlertWidgetFactory(private val stringResources: StringResources, private val configurationRepository: ACGConfigurationRepository) {

    fun createWidget(alertState: Int): AlertStateWidget? {
        // The value is upper-cased with Locale.ROOT, so "off" or "Off" also disables the widget.
        // Any value other than OFF, including unexpected ones, still yields a widget.
        return when (configurationRepository.getString(R.string.config_widgetify_price_alerts).uppercase(Locale.ROOT)) {
            "ON" -> PriceAlertWidget(alertState, stringResources, inlineWidgetIndex = 3)
            "OFF" -> null
            else -> PriceAlertWidget(alertState, stringResources, inlineWidgetIndex = 3)
        }
    }

    /**
     * For example, true maps to PRICE_ALERT_SET (0) and false maps to PRICE_ALERT_NOT_SET (1).
     */
    fun createWidgetForAlertSet(isPriceAlertSet: Boolean): AlertStateWidget? {
        return if (isPriceAlertSet) createWidget(AlertStateWidget.PRICE_ALERT_SET) else createWidget(AlertStateWidget.PRICE_ALERT_NOT_SET)
    }

}
