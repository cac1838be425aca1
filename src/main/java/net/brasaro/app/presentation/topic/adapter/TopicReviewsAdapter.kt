/*
 * Fills EndlessRecyclerAdapter's custom create and bind hooks with review rows. Each row view is
 * inflated through ReviewCell and then populated from items[position].
 */
package net.brasaro.app.presentation.topic.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.brasaro.app.presentation.common.adapter.EndlessRecyclerAdapter
import net.brasaro.app.presentation.topic.util.ReviewCell
import net.brasaro.app.presentation.topic.viewmodel.ReviewRow

class TopicReviewsAdapter : EndlessRecyclerAdapter<ReviewRow>() {

    override fun createCustomViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Non-null assertion: a null parent throws here.
        return ReviewViewHolder(ReviewCell.inflate(LayoutInflater.from(parent!!.context), parent))
    }

    override fun onCustomBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched by this method.
        if (holder is ReviewViewHolder) {
            ReviewCell.populateReview(holder.itemView, items[position])
        }
    }

    private class ReviewViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
