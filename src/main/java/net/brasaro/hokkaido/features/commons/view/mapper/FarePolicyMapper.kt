/*
 * Maps a FarePolicy to a FarePolicyUiModel that always has the ticket icon and the secondary text
 * colour, so only the label varies. The label is picked from three flags, partial refundability,
 * cancellation and change, checked in a fixed order.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.features.flights.compare.models.FarePolicy
import net.brasaro.hokkaidoui.model.FarePolicyUiModel
import net.brasaro.shell.android.resources.StringResources

class FarePolicyMapper(private val stringResources: StringResources) : (FarePolicy) -> FarePolicyUiModel {

    override fun invoke(from: FarePolicy) =
        FarePolicyUiModel(
            icon = R.drawable.bpk_ticket,
            color = R.color.bpkTextSecondary,
            label = policyText(from)
        )

    private fun policyText(from: FarePolicy) =
        with(from) {
            // Branches are tested top to bottom, so partial refundability wins over the
            // cancellation flag: a policy that is both partially refundable and cancellable gets a
            // partially refundable label. The last four branches cover every combination of the
            // cancellation and change flags.
            when {
                isPartiallyRefundable && isChangeAllowed -> stringResources.getString(R.string.key_dayview_farepolicy_partiallyrefundablechangeable)
                isPartiallyRefundable && !isChangeAllowed -> stringResources.getString(R.string.key_dayview_farepolicy_partiallyrefundablenotchangeable)
                isCancellationAllowed && !isChangeAllowed -> stringResources.getString(R.string.key_dayview_farepolicy_refundablenotchangeable)
                isCancellationAllowed && isChangeAllowed -> stringResources.getString(R.string.key_dayview_farepolicy_refundablechangeable)
                !isCancellationAllowed && !isChangeAllowed -> stringResources.getString(R.string.key_dayview_farepolicy_nonrefundablenotchangeable)
                !isCancellationAllowed && isChangeAllowed -> stringResources.getString(R.string.key_dayview_farepolicy_nonrefundablechangeable)
                else -> ""
            }
        }
}
