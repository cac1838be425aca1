/*
 * Builds a row of five rating stars as image spans and positions each star vertically when drawn.
 * buildRatingStars uses the rating to choose a full, half or empty drawable for each star and
 * attaches it to one space character. draw either centers the star on the font's ascent and
 * descent or sets it relative to the line bottom.
 */
package net.brasaro.app.presentation.topic.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

import net.brasaro.go.R
import net.brasaro.utilities.UiUtil

class TopicStarSpan(d: Drawable, verticalAlignment: Int, private val centerInText: Boolean) : ImageSpan(d, verticalAlignment) {
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.save()
        // In centered mode, y + (descent + ascent) / 2 is the middle of the text, and subtracting
        // half the drawable height puts the star's middle there.
        val cY = if (centerInText) {
            val metric = paint.fontMetricsInt
            val totalHeight =  metric.descent - metric.ascent
            y + metric.descent - (totalHeight/2) - (drawable.bounds.bottom - drawable.bounds.top)/2
        } else {
            // Because bounds start at zero, bounds.bottom is the star height, so this puts the
            // star's bottom halfway between the baseline and the line bottom.
            bottom - Math.abs(bottom - y)/2 - drawable.bounds.bottom
        }

        canvas.translate(x, cY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    companion object {
        fun buildRatingStars(ctx: Context, rating: Float, size: Int, centerInText: Boolean = false): SpannableStringBuilder {
            val sizeInPx = UiUtil.dpToPx(size, ctx)
            val builder = SpannableStringBuilder()

            val starEmpty = AppCompatResources.getDrawable(ctx, R.drawable.ic_booking_star_empty_8dp)?.apply { setBounds(0, 0, sizeInPx, sizeInPx) }
            val starHalf = AppCompatResources.getDrawable(ctx, R.drawable.ic_booking_star_half_8dp)?.apply { setBounds(0, 0, sizeInPx, sizeInPx) }
            val starFull = AppCompatResources.getDrawable(ctx, R.drawable.ic_booking_star_full_8dp)?.apply { setBounds(0, 0, sizeInPx, sizeInPx) }

            for (i in 1..5) {
                // A diff of up to 0.25 gives a full star and up to 0.75 a half star. For a rating
                // of 2.3, the diffs are -1.3, -0.3, 0.7, 1.7 and 2.7, giving two full, one half
                // and two empty stars.
                val diff = (i - rating)
                val drawable = when {
                    diff <= 0.25f -> starFull
                    diff <= 0.75f -> starHalf
                    else -> starEmpty
                }

                // A drawable that fails to load is skipped, so the result can hold fewer than five
                // stars.
                drawable?.let {
                    val offset = builder.length
                    builder.append(" ")
                    builder.setSpan(TopicStarSpan(it, DynamicDrawableSpan.ALIGN_BASELINE, centerInText), offset, offset + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            return builder
        }
    }
}
