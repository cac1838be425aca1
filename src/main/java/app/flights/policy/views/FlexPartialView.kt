/*
 * Shows the partial multi-carrier flex state, where carriers are split between a list of links and
 * a list of plain text. render resolves the description, clears both containers and then routes
 * each carrier by whether its policy link is null. Within each list, carriers keep the order of
 * the state's list.
 */
package app.flights.policy.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.flights.policy.state.FlexPolicyState
import net.brasaro.backpack.button.BpkButtonLink
import net.brasaro.backpack.text.BpkText
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.CarrierListsBinding

class FlexPartialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * Bound lazily, so binding runs after the init block has inflated the layout into this view.
     */
    private val bind by lazy { CarrierListsBinding.bind(this) }

    init {
        inflate(context, R.layout.config_flex_partial_view, this)
    }

    /**
     * Splits carriers by link. Carriers with a policy link become clickable buttons in
     * availableCarrierList, and the rest become plain secondary-coloured text in
     * unavailableCarrierList. Both lists are cleared first.
     */
    fun render(
        state: FlexPolicyState.PartialMultiCarrierFlexibilityState,
        policyLinkNavigator: (String) -> Unit,
    ) {
        with (bind) {
            policyDescription.text = context.getString(state.policyDescription)
            availableCarrierList.removeAllViews()
            unavailableCarrierList.removeAllViews()

            // Example: for carriers A (link), B (no link) and C (link), availableCarrierList gets
            // buttons A then C, and unavailableCarrierList gets text B.
            state.carrierInfoList.forEach { carrierItem ->
                if (carrierItem.policyLink != null) {
                    availableCarrierList.addView(
                        BpkButtonLink(context).apply {
                            text = carrierItem.agentName
                            setUppercase(false)
                            gravity = Gravity.START
                            setOnClickListener {
                                // Only buttons built in the non-null branch set this listener, and
                                // the !! relies on that.
                                policyLinkNavigator(carrierItem.policyLink!!)
                            }
                        },
                        LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT),
                    )
                } else {
                    unavailableCarrierList.addView(
                        BpkText(context).apply {
                            text = carrierItem.agentName
                            // The secondary colour marks carriers without a link, and these text
                            // views get no click handler.
                            setTextColor(
                                ContextCompat.getColor(context, R.color.bpkTextSecondary)
                            )
                        }
                    )
                }
            }
        }
    }

}
