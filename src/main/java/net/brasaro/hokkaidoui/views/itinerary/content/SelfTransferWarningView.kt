/*
 * Shows a self-transfer warning text. The whole view hides itself when the itinerary is not a
 * self-transfer.
 */
package net.brasaro.hokkaidoui.views.itinerary.content

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.SelfTransferInformationUiModel

class SelfTransferWarningView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {
    init {
        inflate(context, R.layout.hokkaido_self_transfer_view, this)
    }

    fun render(selfTransferInformationUiModel: SelfTransferInformationUiModel) {
        visibility = if (selfTransferInformationUiModel.isSelfTransfer) VISIBLE else GONE
        findViewById<BpkText>(R.id.selfTransferWarningText)!!.apply {
            // The text and description are updated even when the view is hidden, so they are
            // already correct if a later render makes it visible.
            text = selfTransferInformationUiModel.text
        }
        contentDescription = selfTransferInformationUiModel.text
    }
}
