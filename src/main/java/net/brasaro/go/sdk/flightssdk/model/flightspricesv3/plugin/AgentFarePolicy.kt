/*
 * Holds an agent's fare rules, read from JSON by Jackson, and turns them into a short localized
 * label and an analytics string. Unknown JSON keys are ignored, and missing flags default to
 * false.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.go.R
import net.brasaro.shell.android.resources.StringResources

@JsonIgnoreProperties(ignoreUnknown = true)
data class AgentFarePolicy(
        @param:JsonProperty("changeFee") var changeFee: Double? = null,
        @param:JsonProperty("cancellationFee") var cancellationFee: Double? = null,
        @param:JsonProperty("changeAllowed") var changeAllowed: Boolean = false,
        @param:JsonProperty("cancellationAllowed") var cancellationAllowed: Boolean = false,
        @param:JsonProperty("partialRefundable") var partialRefundable: Boolean = false
) {
    val iconName: String
        get() = "cancellation"

    /**
     * Builds a comma-separated key:value list; a null fee prints as "null", e.g.
     * "changeAllowed:true,cancellationAllowed:false,partialRefundable:false,changeFee:null,cancellationFee:25.0".
     */
    val analyticsText: String
        get() = "changeAllowed:" + changeAllowed + "," +
                "cancellationAllowed:" + cancellationAllowed + "," +
                "partialRefundable:" + partialRefundable + "," +
                "changeFee:" + changeFee + "," +
                "cancellationFee:" + cancellationFee

    /**
     * The branches are checked in order, so partialRefundable wins over cancellationAllowed. For
     * example, partialRefundable=true, cancellationAllowed=false and changeAllowed=true picks the
     * partially-refundable-changeable string. The six branches cover every combination of the
     * three flags.
     */
    fun getShortText(stringResources: StringResources): String {
        return when {
            partialRefundable && changeAllowed -> stringResources.getString(R.string.key_dayview_farepolicy_partiallyrefundablechangeable)
            partialRefundable && !changeAllowed -> stringResources.getString(R.string.key_dayview_farepolicy_partiallyrefundablenotchangeable)
            cancellationAllowed && !changeAllowed -> stringResources.getString(R.string.key_dayview_farepolicy_refundablenotchangeable)
            cancellationAllowed && changeAllowed -> stringResources.getString(R.string.key_dayview_farepolicy_refundablechangeable)
            !cancellationAllowed && !changeAllowed -> stringResources.getString(R.string.key_dayview_farepolicy_nonrefundablenotchangeable)
            !cancellationAllowed && changeAllowed -> stringResources.getString(R.string.key_dayview_farepolicy_nonrefundablechangeable)
            else -> ""
        }
    }

}
