/*
 * Draws a horizontal row of star images for a fractional rating, set from XML attributes or in
 * code. Setting maxRating rebuilds every Star child, each with its own copies of the three
 * drawables, and clamps the stored rating into the new range; setting rating only recomputes each
 * star's state. Init sets maxRating before rating, so the rating from XML is clamped against the
 * attribute's maximum and not the default.
 */
package net.brasaro.backpack.starrating.internal

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import net.brasaro.backpack.R
import net.brasaro.backpack.starrating.state.Star

/**
 * A row of [maxRating] stars showing [rating]: a star is full when the rating reaches it, half
 * when the rating reaches its middle, and empty otherwise.
 */
open class BpkStarRatingBase(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    @DrawableRes defaultOutlineStarDrawable: Int,
    @DrawableRes defaultSolidStarDrawable: Int,
    @DrawableRes defaultHalfStarDrawable: Int,
    private val starSize: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    private val emptyStar = AppCompatResources.getDrawable(this.context, defaultOutlineStarDrawable)
    private val fullStar = AppCompatResources.getDrawable(this.context, defaultSolidStarDrawable)
    private val halfStar = AppCompatResources.getDrawable(this.context, defaultHalfStarDrawable)
    private var currentRating: Float = 0f

    var maxRating: Int = DEFAULT_MAX_RATING
        set(value) {
            // A maximum below one becomes one, so the row holds at least one star.
            field = value.coerceAtLeast(1)
            // Lowering the maximum also lowers a rating above it: a rating of 4.5 with a new
            // maximum of 3 becomes 3.
            currentRating = currentRating.coerceIn(0f, field.toFloat())
            createStars()
        }

    /**
     * Kept between 0 and [maxRating].
     */
    open var rating: Float
        get() = currentRating
        set(value) {
            currentRating = value.coerceIn(0f, maxRating.toFloat())
            updateStars()
        }

    init {
        orientation = HORIZONTAL
        val typedArray = this.context.theme.obtainStyledAttributes(attrs, R.styleable.BpkStarRating, defStyleAttr, 0)
        try {
            maxRating = typedArray.getInt(R.styleable.BpkStarRating_maxRating, DEFAULT_MAX_RATING)
            rating = typedArray.getFloat(R.styleable.BpkStarRating_rating, 0f)
        } finally {
            typedArray.recycle()
        }
    }

    private fun createStars() {
        removeAllViews()
        for (i in 0 until maxRating) {
            addView(Star(context, copyOf(emptyStar), copyOf(halfStar), copyOf(fullStar)), LayoutParams(starSize, starSize))
        }
        updateStars()
    }

    /**
     * Each star gets drawables of its own, so their bounds and state don't reach the others.
     */
    private fun copyOf(drawable: Drawable?): Drawable? =
        drawable?.constantState?.newDrawable(resources)?.mutate() ?: drawable

    private fun updateStars() {
        for (i in 0 until childCount) {
            val star = getChildAt(i) as? Star ?: continue
            star.state = when {
                // Star i (counted from 0) is full when the rating reaches i + 1 and half when it
                // reaches i + 0.5: a rating of 3.5 out of 5 gives three full, one half and one
                // empty star, while 3.4 gives three full and two empty.
                currentRating >= i + 1 -> Star.State.Full
                currentRating >= i + 0.5f -> Star.State.Half
                else -> Star.State.Empty
            }
        }
    }

    companion object {
        const val DEFAULT_MAX_RATING = 5
    }
}
