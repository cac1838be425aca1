/*
 * Shows a filter's title above the filter's own view. bindUiModel sets the title and swaps the
 * container's content for uiModel.view, looking both views up again on every call.
 */
package net.brasaro.hokkaidoui.views.filter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.FilterUiModel

class FilterContainerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0,
): ConstraintLayout(context, attributeSet, defStylesAttr) {

    init {
        inflate(context, R.layout.hokkaido_filter_container, this)
    }

    fun bindUiModel(uiModel: FilterUiModel) {
        findViewById<BpkText>(R.id.filter_title)!!.apply {
            text = uiModel.title
        }
        findViewById<LinearLayout>(R.id.filter_container)!!.apply {
            // Clearing first means rebinding the same model detaches its view before it is
            // re-added, since addView rejects a child that already has a parent.
            removeAllViews()
            addView(uiModel.view)
        }
    }
}
