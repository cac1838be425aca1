/*
 * Feeds a RecyclerView of topic cards, one per SearchMapMarkerViewModel, and highlights one card
 * as selected. setItems replaces the whole list. onBindViewHolder loads the rounded image with
 * Glide, draws the outline only at selectedPosition and fills the rating and tribe views through
 * the shared binders. setSelectedPosition moves the highlight by editing the visible view holders
 * directly, and selectedPosition makes later binds agree with that change. Taps are passed to
 * clickListener as the topic model.
 */
package net.brasaro.app.topics.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import net.brasaro.app.searchmap.model.SearchMapMarkerViewModel
import net.brasaro.app.topic.view.TopicRatingBinder
import net.brasaro.app.topic.view.TopicTribeBinder
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.topic.R

class TopicCarouselAdapter(val clickListener: (SearchMapMarkerViewModel) -> Unit, private val stringResources: StringResources) : RecyclerView.Adapter<TopicCarouselAdapter.TopicViewHolder>() {
    private val topics: MutableList<SearchMapMarkerViewModel> = mutableListOf()
    private var selectedPosition = 0

    override fun getItemCount(): Int = topics.size

    fun getItem(position: Int): SearchMapMarkerViewModel = topics[position]

    /**
     * Returns -1 when the item is not in the list, following List.indexOf and the model's
     * equality.
     */
    fun indexOfItem(item: SearchMapMarkerViewModel): Int = topics.indexOf(item)

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = topics[position]

        Glide.with(holder.imageView.context)
                .load(topic.imageUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(LayoutUtils.dpToPx(3, holder.imageView.context))))
                .into(holder.imageView)

        // Resetting to 0 clears any outline left on a recycled view that was previously bound at
        // the selected position.
        val outlineBackground = if (position == selectedPosition) {
            R.drawable.bg_selected_item_primary
        } else {
            0
        }
        holder.outlineView.setBackgroundResource(outlineBackground)

        holder.nameView.text = topic.name

        TopicRatingBinder.bindRatingAndReviews(holder.itemView, topic.userAvgRating, topic.reviewCount, stringResources)
        TopicTribeBinder.bindTribes(holder.itemView, topic.topTribes)

        // A new listener is attached on every bind, so a recycled view always reports the topic it
        // currently shows.
        holder.itemView.setOnClickListener(TopicClickListener(topic, this, holder, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): TopicViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.cell_carousel_topic, parent, false)

        return TopicViewHolder(view)
    }

    fun setItems(markers: List<SearchMapMarkerViewModel>) {
        topics.clear()
        topics.addAll(markers)
        // selectedPosition is left as it was, so the highlight stays on the same index in the new
        // list.
        notifyDataSetChanged()
    }

    fun setSelectedPosition(recyclerView: RecyclerView, position: Int) {
        val originalSelectedPosition = selectedPosition
        // Holders that are off screen are not found here; they get the right outline when bound
        // later, because selectedPosition has already changed.
        if (originalSelectedPosition != position) {
            (recyclerView.findViewHolderForAdapterPosition(originalSelectedPosition) as TopicViewHolder?)?.let {
                it.outlineView.setBackgroundResource(0)
                it.outlineView.invalidate()
            }

            selectedPosition = position

            (recyclerView.findViewHolderForAdapterPosition(position) as TopicViewHolder?)?.outlineView?.setBackgroundResource(R.drawable.bg_selected_item_primary)
        }
    }

    class TopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.topicImage)!!
        val nameView: TextView = view.findViewById(R.id.topicName)!!
        val outlineView: View = view.findViewById(R.id.topicOutline)!!
    }

    private class TopicClickListener(
            private val topic: SearchMapMarkerViewModel,
            private val adapter: TopicCarouselAdapter,
            holder: TopicViewHolder,
            position: Int
    ) : View.OnClickListener {

        /**
         * Clicking does not move the highlight itself; that happens only through
         * setSelectedPosition.
         */
        override fun onClick(v: View?) {
            adapter.clickListener.invoke(topic)
        }
    }
}
