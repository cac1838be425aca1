/*
 * Inflates a review cell and fills it from a ReviewRow: rating stars before the description in
 * expandable text, name, date, optional pro and local labels, a circular photo and a capped row of
 * tribe tags. inflate creates the view without attaching it, and populateReview resets every part
 * it touches, so it can run again on a reused cell.
 */
package net.brasaro.app.presentation.topic.util

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import net.brasaro.app.presentation.common.util.HtmlCompat
import net.brasaro.app.presentation.common.view.ExpandableGoTextView
import net.brasaro.app.presentation.topic.viewmodel.ReviewRow
import net.brasaro.go.R
import net.brasaro.shell.ui.view.GoTextView

object ReviewCell {

    fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.cell_topic_review, parent, false)
    }

    fun populateReview(view: View, review: ReviewRow) {
        // Five 18 dp star spans, centered on the text, come before a space and the description; a
        // rating of 3.5 gives three full stars, one half star and one empty star.
        val desc = TopicStarSpan.buildRatingStars(view.context, review.rating, 18, true).append(" ").append(review.description)
        view.findViewById<GoTextView>(R.id.reviewUserName)!!.text = review.userName
        view.findViewById<ExpandableGoTextView>(R.id.reviewText)!!.resetText(desc, review.expanded)
        // The listener writes the toggled state back into the row, so the resetText call above
        // restores it when the same row is bound again.
        view.findViewById<ExpandableGoTextView>(R.id.reviewText)!!.toggleExpandedListener = { review.expanded = it }

        // Old tags must be removed first because populateTribes counts existing children against
        // its cap; on a reused cell that was already full, no new tags would be added.
        view.findViewById<LinearLayout>(R.id.reviewTribeList)!!.removeAllViews()
        populateTribes(view.findViewById<LinearLayout>(R.id.reviewTribeList)!!, review.tribes)
        view.findViewById<GoTextView>(R.id.reviewTimestamp)!!.text = review.date
        view.findViewById<GoTextView>(R.id.reviewUserPro)!!.visibility = if (review.proBadge == null) View.GONE else View.VISIBLE
        if (review.proBadge != null) {
            view.findViewById<GoTextView>(R.id.reviewUserPro)!!.text = review.proBadge
        }
        // As with the pro label, a null value hides the label, and a non-null value is parsed as
        // HTML before display.
        view.findViewById<GoTextView>(R.id.reviewUserLocal)!!.visibility = if (review.localText == null) View.GONE else View.VISIBLE
        if (review.localText != null) {
            view.findViewById<GoTextView>(R.id.reviewUserLocal)!!.text = HtmlCompat.fromHtml(review.localText)
        }
        // The photo is center-cropped and then clipped to a circle.
        Glide.with(view.context)
                .load(review.userImageUrl)
                .apply(RequestOptions().centerCrop().circleCrop())
                .into(view.findViewById<ImageView>(R.id.reviewUserPhoto)!!)
    }

    private fun populateTribes(tribeLayout: LinearLayout, tribes: List<String>) {
        val inflater = LayoutInflater.from(tribeLayout.context)

        // The cap is checked against childCount, so extra tribes are skipped: with six tribes in
        // portrait, only the first four appear.
        val maxReviewTribeTags = if (tribeLayout.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 8 else 4

        tribes.forEach { tribe ->
            // at most 4 tags are added in portrait and 8 in landscape
            if (tribeLayout.childCount < maxReviewTribeTags) {
                val tribeView = inflater.inflate(R.layout.view_review_tribe, tribeLayout, false)
                tribeView.findViewById<GoTextView>(R.id.reviewTribe)!!.text = tribe
                tribeLayout.addView(tribeView)
            }
        }
    }
}
