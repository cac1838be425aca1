/*
 * Price-alert widget with the fixed type "PriceAlertsWidget". It looks up its banner title and
 * body text once, when it is built, and exposes two drawable ids: one for adding an alert and one
 * for an active alert.
 */
package net.brasaro.go.dayview.model.pricealert

import androidx.annotation.DrawableRes
import net.brasaro.go.R
import net.brasaro.shell.android.resources.StringResources

internal class PriceAlertWidget(alertState: Int, stringResources: StringResources, inlineWidgetIndex: Int) :
    AlertStateWidget(alertState, inlineWidgetIndex, WIDGET_TYPE) {

    /**
     * Both banner strings are resolved once in the constructor and are never refreshed afterward.
     */
    val bannerTitle = stringResources.getString(R.string.key_pricealert_banner_title)

    val bannerBody = stringResources.getString(R.string.key_pricealert_banner_bodyv2)

    companion object {
        private const val WIDGET_TYPE = "PriceAlertsWidget"

        // The icon ids live on the companion object, so every instance shares them whatever its
        // alert state.
        @DrawableRes
        val addIconRes: Int = R.drawable.bpk_alert__add

        @DrawableRes
        val activeIconRes: Int = R.drawable.bpk_alert__active
    }
}
