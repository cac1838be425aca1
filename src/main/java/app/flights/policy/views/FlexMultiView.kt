/*
 * Shows the multi-carrier flex state as a description text plus one link button per carrier, and
 * each button opens that carrier's policy link through the navigator callback.
 */
package app.flights.policy.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.flights.policy.state.FlexPolicyState
import net.brasaro.backpack.button.BpkButtonLink
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.CarrierPolicyBinding

class FlexMultiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private val bind by lazy { CarrierPolicyBinding.bind(this) }

    init {
        // Inflating into this view during init means the layout's children already exist when the
        // lazy binding is first read in render.
        inflate(context, R.layout.config_flex_multi_view, this)
    }

    /**
     * Clears carrierList and adds one link button per carrier, so a repeated render call replaces
     * the carriers shown before.
     */
    fun render(
        state: FlexPolicyState.MultiCarriersFlexibilityState,
        policyLinkNavigator: (String) -> Unit,
    ) {
        bind.policyDescription.text = context.getString(state.policyDescription)
        bind.carrierList.removeAllViews()

        // A carrier with a null policy link throws partway through the loop, and the buttons
        // already added for earlier carriers stay in carrierList.
        state.carrierInfoList.forEach { carrierItem ->
            if (carrierItem.policyLink == null) {
                throw IllegalArgumentException(
                    "Policy link for carrier ${carrierItem.agentId} " +
                            "is not expected to be null"
                )
            }
            bind.carrierList.addView(
                BpkButtonLink(context).apply {
                    text = carrierItem.agentName
                    setUppercase(false)
                    gravity = Gravity.START
                    // The null check above guards the !! here, and the link is read only when the
                    // button is clicked.
                    setOnClickListener { policyLinkNavigator(carrierItem.policyLink!!) }
                },
                LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                )
            )
        }
    }
}
