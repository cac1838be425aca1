/*
 * Shows or hides a self-transfer warning line according to its UI model. The constructor inflates
 * the layout. Each bind then sets the visibility, the warning text and the accessibility
 * description.
 */
package net.brasaro.hokkaido.ui.views.itinerary.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.hokkaido.R
import net.brasaro.hokkaidoui.model.SelfTransferInformationUiModel
import net.brasaro.shell.ui.view.GoBpkTextView

class SelfTransferWarningView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    init {
        View.inflate(context, R.layout.hokkaido_self_transfer_view, this)
    }

    fun bindSelfTransferInformation(selfTransferInformationUiModel: SelfTransferInformationUiModel) {
        // A model with visible false removes the view from layout with GONE. The text below is
        // still written into it.
        visibility =
            if (selfTransferInformationUiModel.visible) View.VISIBLE else View.GONE
        findViewById<GoBpkTextView>(R.id.selfTransferWarningText).text =
            selfTransferInformationUiModel.text
        // The description repeats the warning text so that it is spoken for the whole container.
        contentDescription = selfTransferInformationUiModel.text
    }

}
