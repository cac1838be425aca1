/*
 * Shows a hotel's numeric rating, text label and review count in a horizontal row inflated from a
 * layout. Setting any of the three public properties redraws the row, and refresh reads all three,
 * so the view stays consistent whatever order callers set them in. A rating under 0.01 counts as
 * none: only the label shows, the review count is hidden, and the rating text gets a neutral
 * color. Otherwise the color follows score bands.
 */
package net.brasaro.destination.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoLinearLayout
import net.brasaro.topic.R

class HotelRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GoLinearLayout(context, attrs, defStyle) {

    private lateinit var ratingTextView: GoBpkTextView
    private lateinit var reviewCountTextView: GoBpkTextView
    /**
     * Initial values are stored without running the setter, so refresh never runs before init has
     * found the text views.
     */
    var hotelRatingValue: Float = 0f
        set(v) {
            field = v
            refresh()
        }
    var hotelReviewCount: String = ""
        set(v) {
            field = v
            refresh()
        }
    var hotelRatingLabel: String = ""
        set(v) {
            field = v
            refresh()
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.destination_hotel_review, this, true)
        orientation = LinearLayout.HORIZONTAL
        view.also {
            // The non-null assertions throw if the inflated layout lacks either id.
            ratingTextView = it.findViewById<GoBpkTextView>(R.id.ratingTextView)!!
            reviewCountTextView = it.findViewById<GoBpkTextView>(R.id.reviewCountTextView)!!
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refresh() {
        if (isZeroRating(hotelRatingValue)) {
            ratingTextView.text = "$hotelRatingLabel"
            // INVISIBLE keeps the count's space in the row instead of collapsing it as GONE would.
            reviewCountTextView.visibility = View.INVISIBLE
        } else {
            // Float formatting always prints a decimal, so a rating of 8 shows as "8.0" followed
            // by the label.
            ratingTextView.text = "$hotelRatingValue $hotelRatingLabel"
            reviewCountTextView.visibility = View.VISIBLE
        }
        reviewCountTextView.text = hotelReviewCount
        ratingTextView.setTextColor(getRatingColor(hotelRatingValue))
    }

    private fun getRatingColor(rating: Float): Int {
        if (isZeroRating(rating)) {
            return ContextCompat.getColor(context, R.color.bpkBackgroundSecondary)
        }
        // Bands are checked in rising order, so each test only sets an upper bound. For example,
        // 6.5 fails the tests for 3 and 6 and takes bpkErfoud, while 9.0 and above fall through to
        // bpkMonteverde.
        if (rating < 3) {
            return ContextCompat.getColor(context, R.color.bpkPanjin)
        }
        if (rating < 6) {
            return ContextCompat.getColor(context, R.color.bpkKolkata)
        }
        if (rating < 7) {
            return ContextCompat.getColor(context, R.color.bpkErfoud)
        }
        return if (rating < 9) ContextCompat.getColor(context, R.color.bpkGlencoe) else ContextCompat.getColor(
            context,
            R.color.bpkMonteverde
        )
    }

    private fun isZeroRating(rating: Float): Boolean {
        // The tolerance also catches negative values and values such as 0.005, treating them all
        // as unrated.
        return rating < 0.01
    }
}
