/*
 * Shows a hotel's score and label in one coloured text view beside a review count, laid out
 * horizontally. Each of the three public properties re-renders the whole view when set. The colour
 * comes from score bands, and a score that counts as unrated hides the number and the review
 * count.
 */
package net.brasaro.app.presentation.mytravel.view.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoLinearLayout
import net.brasaro.trips.R

class HotelRatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GoLinearLayout(context, attrs, defStyleAttr) {

    /**
     * The initial value goes straight into the backing field without running the setter, so
     * `updateViews` is not called during construction, before the text views are assigned.
     */
    var hotelRatingValue: Float = 0.0f
        set(value) {
            field = value
            updateViews()
        }

    var hotelRatingLabel: String = ""
        set(value) {
            field = value
            updateViews()
        }

    var hotelReviewCount: String = ""
        set(value) {
            field = value
            updateViews()
        }

    private val ratingTextView: GoBpkTextView
    private val reviewCountTextView: GoBpkTextView

    // Get the color corresponding to the rating value
    private fun ratingColor(rating: Float): Int {
        return when {
            isUnrated(rating) -> ContextCompat.getColor(context, R.color.bpkGray300)
            rating < 3 -> ContextCompat.getColor(context, R.color.bpkRed500)
            rating < 6 -> ContextCompat.getColor(context, R.color.bpkYellow800)
            rating < 7 -> ContextCompat.getColor(context, R.color.bpkYellow500)
            rating < 8 -> ContextCompat.getColor(context, R.color.bpkGreen500)
            rating < 9 -> ContextCompat.getColor(context, R.color.bpkGreen500)
            rating < 9.5 -> ContextCompat.getColor(context, R.color.bpkGreen700)
            else -> ContextCompat.getColor(context, R.color.bpkGreen900)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        // If the score is unrated, only the label is shown. Otherwise the text is the score, then
        // the label, such as "8.2 Very good". The review count uses INVISIBLE, so it still takes
        // up its layout space.
        if (isUnrated(hotelRatingValue)) {
            ratingTextView.text = hotelRatingLabel
            reviewCountTextView.visibility = View.INVISIBLE
        } else {
            ratingTextView.text = "$hotelRatingValue $hotelRatingLabel"
            reviewCountTextView.visibility = View.VISIBLE
        }
        reviewCountTextView.text = hotelReviewCount
        ratingTextView.setTextColor(ratingColor(hotelRatingValue))
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mytravel_hotel_review, this, true)
        orientation = HORIZONTAL

        ratingTextView = findViewById<GoBpkTextView>(R.id.ratingTextView)!!
        reviewCountTextView = findViewById<GoBpkTextView>(R.id.reviewCountTextView)!!
    }

    /**
     * Any score below 0.01, including 0 and negative values, counts as having no rating.
     */
    private fun isUnrated(rating: Float): Boolean {
        return rating < 0.01
    }
}
