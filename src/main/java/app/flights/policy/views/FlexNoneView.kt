/*
 * Shows the no-carrier flex state as one description text, resolved from the state's string
 * resource on each render call.
 */
package app.flights.policy.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.flights.policy.state.FlexPolicyState
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.PolicyDescriptionBinding

class FlexNoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val bind by lazy { PolicyDescriptionBinding.bind(this) }

    init {
        // Inflates the layout into this view so the lazy binding finds its children.
        inflate(context, R.layout.config_flex_none_view, this)
    }

    fun render(
        state: FlexPolicyState.NoCarrierFlexibilityState,
        policyLinkNavigator: (String) -> Unit,
    ) {
        bind.policyDescription.text = context.getString(state.policyDescription)
    }
}
