/*
 * Writes the price alert id into an analytics context under the PriceAlertId key, writing an empty
 * string when the id is null.
 */
package net.brasaro.pricealerts.analytics

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class PriceAlertIdContext(private val priceAlertId: String?) : ExtensionDataProvider {
    override fun fillContext(context: MutableMap<String, Any>) {
        context["PriceAlertId"] = priceAlertId.orEmpty()
    }
}
