package net.brasaro.backpack.starrating

import android.content.Context
import android.util.AttributeSet
import net.brasaro.backpack.R
import net.brasaro.backpack.starrating.internal.BpkStarRatingBase
import net.brasaro.backpack.util.createContextThemeWrapper

/**
 * A star rating that only shows its rating, with half stars.
 */
open class BpkStarRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BpkStarRatingBase(
    context = createContextThemeWrapper(context, attrs, R.attr.bpkStarRatingStyle),
    attrs = attrs,
    defStyleAttr = defStyleAttr,
    defaultOutlineStarDrawable = R.drawable.bpk_star_outline,
    defaultSolidStarDrawable = R.drawable.bpk_star,
    defaultHalfStarDrawable = R.drawable.bpk_star_half,
    starSize = context.resources.getDimensionPixelSize(R.dimen.bpk_icon_size_small)
)
