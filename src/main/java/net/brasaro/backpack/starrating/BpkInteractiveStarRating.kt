package net.brasaro.backpack.starrating

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.FloatRange
import kotlin.math.max
import kotlin.math.roundToInt
import net.brasaro.backpack.R
import net.brasaro.backpack.starrating.internal.BpkStarRatingBase
import net.brasaro.backpack.util.createContextThemeWrapper

/**
 * This class renders an interactive star rating, the user can update the number of stars
 * that the rating has touching the stars.
 */
open class BpkInteractiveStarRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BpkStarRatingBase(
    context = createContextThemeWrapper(context, attrs, R.attr.bpkInteractiveStarRatingStyle),
    attrs = attrs,
    defStyleAttr = defStyleAttr,
    defaultOutlineStarDrawable = R.drawable.bpk_star_outline,
    defaultSolidStarDrawable = R.drawable.bpk_star,
    defaultHalfStarDrawable = R.drawable.bpk_star,
    starSize = context.resources.getDimensionPixelSize(R.dimen.bpkSpacingXxl)
) {

    /**
     * this attribute holds a callback that is executed with the current and the maximum rating
     * when the user finishes updating the star rating or the rating is changed
     */
    var onRatingChangedListener: ((currentRating: Float, maxRating: Float) -> Unit)? = null

    private var ratingBeforeTouch: Float = rating

    final override var rating: Float
        get() = super.rating
        set(@FloatRange(from = 0.0) rating) {
            // Only whole stars are stored, e.g. 2.6 becomes 3. The listener fires only when the
            // rounded value differs.
            val newRating = rating.roundToInt().toFloat()
            if (newRating != super.rating) {
                super.rating = newRating
                onRatingChangedListener?.invoke(newRating, maxRating.toFloat())
            }
        }

    /**
     * Every touch event updates the rating from the touched position and is consumed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Saved so ACTION_CANCEL can restore it.
            ratingBeforeTouch = rating
        }

        // In RTL the first star sits at the right edge, so x is measured from there.
        val touchedX = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            width - ev.x
        } else {
            ev.x
        }

        val maxRating = maxRating

        // E.g. width 500 and 5 stars give 100px each. x=140 gives 1.4+0.5=1.9, rounded to 2, so
        // any point inside a star selects it. The result is never below one star.
        val xPerStarInPx = width / maxRating
        val touchedStart = max(1f, touchedX / xPerStarInPx + 0.5f)

        // set the rating on the base class directly, without notifying the listener
        super.rating = touchedStart.roundToInt().toFloat()

        // MotionEvent.ACTION_UP this event is received when the user finish to tap the rating
        if (ev.action == MotionEvent.ACTION_UP) {
            // Fires on every lift, even when the rating is unchanged, because drags bypass the
            // notifying setter.
            onRatingChangedListener?.invoke(rating, maxRating.toFloat())
        }
        // MotionEvent.ACTION_CANCEL restores the rating from before the touch
        if (ev.action == MotionEvent.ACTION_CANCEL) {
            super.rating = ratingBeforeTouch
        }

        // consume every touch event
        return true
    }
}
