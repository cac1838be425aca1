/*
 * Shows a hotel's score, rating label and review count in a horizontal row, with the score text
 * coloured by band. Each public property stores its value and then redraws both text views, so
 * they can be set in any order. The child views are inflated and looked up in init. A rating below
 * 0.01 counts as no rating: only the label is shown, in a grey tint, and the review count is
 * hidden.
 */
package net.brasaro.trips.presentation.view.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoLinearLayout
import net.brasaro.trips.R

class HotelRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GoLinearLayout(context, attrs, defStyle) {

    /**
     * Zero is below the 0.01 threshold, so the view counts as unrated until a value is set.
     */
    private var rating: Float = 0f
    private var ratingLabel: String = ""
    private var reviewCount: String = ""

    private var ratingTextView: GoBpkTextView
    private var reviewCountTextView: GoBpkTextView

    var hotelRatingLabel: String
        get() = ratingLabel
        set(value) {
            ratingLabel = value
            updateViews()
        }
    var hotelReviewCount: String
        get() = reviewCount
        set(value) {
            reviewCount = value
            updateViews()
        }
    var hotelRatingValue: Float
        get() = rating
        set(value) {
            rating = value
            updateViews()
        }

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_trips_hotel_review, this, true)

        orientation = HORIZONTAL

        // The !! throws during construction if the inflated layout lacks either id.
        ratingTextView = findViewById(R.id.ratingTextView)!!
        reviewCountTextView = findViewById(R.id.reviewCountTextView)!!
    }

    private fun colorForRating(rating: Float): Int {
        if (isNoRating(rating)) {
            return ContextCompat.getColor(context, R.color.bpkSkyGrayTint04)
        }

        // Each bound is an exclusive upper limit. For example, 3.0 falls in the Kolkata band, 6.5
        // in Erfoud, 8.9 in Glencoe, and 9.0 or more in Monteverde.
        return when {
            rating < 3 -> ContextCompat.getColor(context, R.color.bpkPanjin)
            rating < 6 -> ContextCompat.getColor(context, R.color.bpkKolkata)
            rating < 7 -> ContextCompat.getColor(context, R.color.bpkErfoud)
            rating < 9 -> ContextCompat.getColor(context, R.color.bpkGlencoe)
            else -> ContextCompat.getColor(context, R.color.bpkMonteverde)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        if (isNoRating(rating)) {
            ratingTextView.text = ratingLabel
            // INVISIBLE rather than GONE keeps the count's space in the row.
            reviewCountTextView.visibility = View.INVISIBLE
        } else {
            // With a rating of 8.5 and label L, this shows "8.5 L".
            ratingTextView.text = "$rating $ratingLabel"
            reviewCountTextView.visibility = View.VISIBLE
        }

        // The count text is updated even while hidden, so it is current once a rating appears.
        reviewCountTextView.text = reviewCount
        ratingTextView.setTextColor(colorForRating(rating))
    }

    private fun isNoRating(rating: Float): Boolean {
        // Negative values also count as no rating.
        return rating < 0.01
    }
}
