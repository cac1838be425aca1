/*
 * Shows the single-carrier flex state as one description line and a policy link view. render first
 * requires a non-null policy description and writes the line. It then requires a non-null policy
 * link before connecting its click to the navigator.
 */
package app.flights.policy.views

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.text.inSpans
import app.flights.policy.state.FlexPolicyState
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.PolicyLinkBinding

class FlexSingleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val bind by lazy { PolicyLinkBinding.bind(this) }

    init {
        inflate(context, R.layout.config_flex_single_view, this)
    }

    fun render(
        state: FlexPolicyState.SingleCarrierFlexibilityState,
        policyLinkNavigator: (String) -> Unit,
    ) {
        if (state.carrierInfo.policyDescription == null) {
            throw IllegalArgumentException("Policy description is not expected to be null")
        }
        with (bind) {
            // Builds "agentName: description" with the name and colon in bold. For name X and
            // description Y, the text is "X: Y" with "X: " bold, copied into an immutable
            // SpannedString.
            policyDescription.text = SpannedString(SpannableStringBuilder().apply {
                val boldSpan = StyleSpan(Typeface.BOLD)
                inSpans(boldSpan) {
                    append("${state.carrierInfo.agentName}: ")
                }
                append(state.carrierInfo.policyDescription)
            })
            // This check runs after the text is set, so a null link still leaves the description
            // shown when it throws.
            if (state.carrierInfo.policyLink == null) {
                throw IllegalArgumentException(
                    "Policy link for carrier ${state.carrierInfo.agentId} " +
                            "is not expected to be null"
                )
            }
            policyLink.setOnClickListener {
                policyLinkNavigator(state.carrierInfo.policyLink!!)
            }
        }
    }
}
