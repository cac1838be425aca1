/*
 * Inflates a card template into itself and hosts one supplied content view inside that card.
 */
package net.brasaro.hokkaido.contract.widgets.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import net.brasaro.backpack.card.BpkCardView
import net.brasaro.hokkaido.contract.R

class BaseCardView
@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {

    // Resolved lazily, after init has inflated the layout containing it; the !! throws if the
    // layout lacks this id.
    private val cardView by lazy { findViewById<BpkCardView>(R.id.cardView)!! }

    var contentView: View? = null
        private set

    init {
        inflate(context, R.layout.hokkaido_item_base_card, this)
    }

    // Also sets match-parent width and wrap-content height on rootView, which is this view itself
    // while it has no parent.
    fun setContentView(view: View) {
        this.contentView = view
        cardView.addView(view)
        rootView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
