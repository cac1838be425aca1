/*
 * Shows a hotel's score, rating label and review count in a horizontal row inflated from a layout.
 * Setting any of the three public properties re-renders both text views through updateViews.
 * updateViews uses isNoRating to choose between a label-only display and a score-plus-label
 * display, and colorForRating to pick the text colour by score band. The two child views are
 * looked up once in init, so the layout must contain both ids.
 */
package net.brasaro.themedhotels.widget.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoLinearLayout
import net.brasaro.themedhotels.widget.R

class HotelRatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    GoLinearLayout(context, attrs, defStyle) {

    /**
     * Values below 0.01 count as no rating. Each assignment redraws at once, so the three
     * properties can be set in any order.
     */
    var hotelRatingValue: Float = 0f
        set(value) {
            field = value
            updateViews()
        }

    var hotelRatingLabel:String = ""
        set(value) {
            field = value
            updateViews()
        }

    var hotelReviewCount: String = ""
        set(value) {
            field = value
            updateViews()
        }

    private var ratingTextView: GoBpkTextView
    private var reviewCountTextView: GoBpkTextView

    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        // With no rating, the review count is made INVISIBLE rather than GONE, so it keeps its
        // space in the row while hidden.
        if (isNoRating(hotelRatingValue)) {
            ratingTextView.text = hotelRatingLabel
            reviewCountTextView.visibility = View.INVISIBLE
        } else {
            // For example, 8.4 with the label "Excellent" renders as "8.4 Excellent".
            ratingTextView.text = "$hotelRatingValue $hotelRatingLabel"
            reviewCountTextView.visibility = View.VISIBLE
        }
        reviewCountTextView.text = hotelReviewCount
        ratingTextView.setTextColor(colorForRating(hotelRatingValue))
    }

    /**
     * Bands exclude their upper bound: 2.9 uses Panjin, 5.9 uses Kolkata, 6.5 uses Erfoud, 7.0
     * uses Glencoe, and 9.0 or above uses Monteverde.
     */
    private fun colorForRating(rating: Float) =
        when {
            isNoRating(rating) -> ContextCompat.getColor(context, R.color.bpkBackgroundSecondary)
            rating < 3 -> ContextCompat.getColor(context, R.color.bpkPanjin)
            rating < 6 -> ContextCompat.getColor(context, R.color.bpkKolkata)
            rating < 7 -> ContextCompat.getColor(context, R.color.bpkErfoud)
            rating < 9 -> ContextCompat.getColor(context, R.color.bpkGlencoe)
            else -> ContextCompat.getColor(context, R.color.bpkMonteverde)
        }

    private fun isNoRating(rating: Float) = rating < 0.01

    init {
        LayoutInflater.from(context).inflate(R.layout.themed_hotel_review, this, true)
        orientation = LinearLayout.HORIZONTAL
        // The !! makes construction fail if the inflated layout lacks either id.
        ratingTextView = findViewById<GoBpkTextView>(R.id.ratingTextView)!!
        reviewCountTextView = findViewById<GoBpkTextView>(R.id.reviewCountTextView)!!
    }
}
