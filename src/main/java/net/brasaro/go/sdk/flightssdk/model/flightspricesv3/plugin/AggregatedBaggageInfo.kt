/*
 * Describes baggage for display with mutable, nullable fields. The invalid flag switches both icon
 * and text to the no-baggage form; otherwise text is built from the raw fields. getLinearSize
 * reduces whichever dimension is present to one integer.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import net.brasaro.go.R
import net.brasaro.go.sdk.flightssdk.model.conductor.plugins.baggage.DetailedDimensions
import net.brasaro.shell.localization.manager.LocalizationManager

@Parcelize
data class AggregatedBaggageInfo(
        var weight: Int?,
        var price: Double?,
        var linearDimension: Int?,
        var detailedDimensions: DetailedDimensions?,
        var invalid: Boolean = false
) : Parcelable {
    /**
     * Leaves detailedDimensions null and invalid false.
     */
    constructor(weight: Int, price: Double, linearDimension: Int)
            : this(weight, price, linearDimension, null, false)

    constructor(weight: Int, price: Double, detailedDimensions: DetailedDimensions)
            : this(weight, price, null, detailedDimensions, false)

    fun getIcon(): Int {
        // Invalid takes precedence regardless of the other fields.
        if (invalid) return R.drawable.ic_nobaggage_16
        return R.drawable.ic_baggage_16
    }

    /**
     * Valid entries print raw price, weight and dimensions; invalid ones return the localized
     * no-bags-included string.
     */
    fun getText(localizationManager: LocalizationManager): String {
        if (!invalid) {
            // The linear dimension wins when both are set; null fields print as the text null, so
            // a null weight gives weight:null.
            if (linearDimension != null) {
                return "price:$price weight:$weight dimensions: $linearDimension"
            } else {
                return "price:$price weight:$weight dimensions: $detailedDimensions"
            }
        } else return localizationManager.getLocalizedString(R.string.dayview_baggage_nobagsincluded)
    }

    fun getLinearSize(): Int {
        // When both dimensions are null the result is 0.
        return linearDimension ?: detailedDimensions?.toLinearDimension() ?: 0
    }
}
