package net.brasaro.backpack.card

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import net.brasaro.backpack.R

/**
 * A white card with rounded corners and a small elevation. With padded set, its content is kept
 * a base spacing away from the edges.
 */
open class BpkCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    var padded: Boolean = true
        set(value) {
            field = value
            val padding = if (value) resources.getDimensionPixelSize(R.dimen.bpkSpacingBase) else 0
            setContentPadding(padding, padding, padding, padding)
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BpkCardView, defStyleAttr, 0)
        try {
            radius = typedArray.getDimension(R.styleable.BpkCardView_cardCornerRadius, resources.getDimension(R.dimen.bpkBorderRadiusSm))
            cardElevation = typedArray.getDimension(R.styleable.BpkCardView_cardElevation, resources.getDimension(R.dimen.bpkElevationSm))
            setCardBackgroundColor(typedArray.getColor(R.styleable.BpkCardView_cardBackgroundColor, ContextCompat.getColor(context, R.color.bpkWhite)))
            padded = typedArray.getBoolean(R.styleable.BpkCardView_padded, true)
        } finally {
            typedArray.recycle()
        }
    }
}
