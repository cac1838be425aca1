/*
 * Inflates a vertical header layout and fills it from a classic partner header state: the
 * passenger text, plus a flexibility disclaimer and a divider that are shown only when flex data
 * is present.
 */
package net.brasaro.flights.partners.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import selbeno.model.PartnerHeader
import net.brasaro.flights.config.binding.SelbeNoClassicHeaderBinding

class SelbeNoClassicHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = SelbeNoClassicHeaderBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    init {
        orientation = VERTICAL
    }

    fun bindHeaderState(headerState: PartnerHeader.ClassicHeader) {
        binding.totalPricesFor.text = headerState.passengerText
        // The disclaimer and divider share the same null check, so a null flex hides both and
        // setData is skipped.
        binding.flexibilityDisclaimer.isVisible =
            headerState.flex != null
        binding.divider.isVisible = headerState.flex != null
        headerState.flex?.let { binding.flexibilityDisclaimer.setData(it) }
    }
}
