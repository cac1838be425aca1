/*
 * Describes the checked-bag allowance of a price option, read from JSON with unknown fields
 * ignored. It turns the allowance into an analytics string, an icon with a tint, and a localised
 * label.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.go.R
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CurrencyFormatter

@JsonIgnoreProperties(ignoreUnknown = true)
data class ShortBaggagePolicy(
    @JsonProperty("freeBagCount") val freeBagCount: Int = 0,
    @JsonProperty("bagCost") val bagCost: Double?
){
    /**
     * A missing bagCost prints as null, e.g. "freebags:0,bagcost:null".
     */
    val analyticsText: String
        get() = "freebags:$freeBagCount,bagcost:$bagCost"

    val iconSpec: IconSpec
        get() = if (freeBagCount != 0) {
            IconSpec(R.drawable.bpk_baggage_tick, R.color.bpkMonteverde)
        } else IconSpec(R.drawable.bpk_baggage, R.color.bpkTextSecondary)

    fun getText(
        currencyFormatter: CurrencyFormatter,
        stringResources: StringResources,
    ): String {
        // Branches are tested in order, so included bags win over a fee: count 1 with bagCost 30.0
        // shows the one-bag text. Count 0 with 30.0 shows the formatted fee. Counts of 3 or more
        // reuse the two-bag text, and a zero, negative or null cost gives no-bags.
        return when {
            freeBagCount == 1 -> stringResources.getString(R.string.key_dayview_baggage_onecheckedbagincluded)
            freeBagCount >= 2 -> stringResources.getString(R.string.key_dayview_baggage_twocheckedbagsincluded)
            bagCost != null && bagCost > 0 -> stringResources.formatString(
                R.string.key_dayview_baggage_checkedbagfee,
                currencyFormatter.formatCurrency(bagCost, true),
            )
            else -> stringResources.getString(R.string.key_dayview_baggage_nobagsincluded)
        }
    }

    data class IconSpec(val drawable: Int, val colorRes: Int)
}
