/*
 * Sets a topic view's rating text from the formatted average and its review count text via
 * ResultCountFormatter. Both views must exist in the layout, or the !! throws.
 */
package net.brasaro.app.topic.view

import android.view.View
import android.widget.TextView

import net.brasaro.go.text.ResultCountFormatter
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.topic.R

object TopicRatingBinder {
    fun bindRatingAndReviews(view: View, userAvgRating: Float, reviewCount: Int, stringResources: StringResources) {
        view.findViewById<TextView>(R.id.topicRatingBar)!!.text = formatRating(userAvgRating)
        view.findViewById<TextView>(R.id.topicNumReviews)!!.text = ResultCountFormatter(stringResources).formatReviewCount(reviewCount)
    }
}
