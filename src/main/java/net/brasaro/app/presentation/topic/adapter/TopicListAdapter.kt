/*
 * Binds a list of Topic entries to cell_topic rows in a RecyclerView. setItems replaces the
 * backing list and triggers a full rebind. onBindViewHolder then fills each recycled row from the
 * item at its position: Glide loads the image, LocalizationManager formats distance and currency,
 * and TopicStarSpan draws the rating. Tapping a row passes its Topic to the clickListener given at
 * construction.
 */
package net.brasaro.app.presentation.topic.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.cell_topic.view.*

import net.brasaro.app.entity.topic.Topic
import net.brasaro.app.presentation.topic.util.TopicStarSpan
import net.brasaro.go.R
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.utilities.UiUtil

class TopicListAdapter(
    private val localizationManager: LocalizationManager,
    val clickListener: (Topic) -> Unit
) : RecyclerView.Adapter<TopicListAdapter.TopicViewHolder>() {

    /**
     * Only setItems changes this list, which holds its own copy of the elements it was given.
     */
    private val items: MutableList<Topic> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_topic, parent, false)
        return TopicViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.apply {
            // The image is center-cropped, then given 3 dp rounded corners.
            Glide.with(context)
                .load(item.imageUrl)
                .apply(RequestOptions().centerCrop().transform(RoundedCorners(UiUtil.dpToPx(3, context))))
                .into(topicImage)

            // Text is set only when a distance exists; the next line hides the view otherwise, so
            // a recycled row's old text never shows.
            item.distance?.let {
                topicDistance.text = localizationManager.getLocalizedTopicDistanceString(it.toDouble())
            }

            topicDistance.visibility = item.distance?.let { View.VISIBLE } ?: View.GONE

            topicName.text = item.name

            topicRatingBar.text = TopicStarSpan.buildRatingStars(context, item.userAvgRating, 18)

            topicNumReviews.text = String.format("(${item.reviewCount})")

            // Four currency symbols are built and those past the item's price range are faded; a
            // zero or negative range leaves the text empty.
            if (item.userPriceRange > 0) {
                val currencyCode = localizationManager.selectedCurrency.symbol
                val priceRange = "$currencyCode" + "$currencyCode" + "$currencyCode" + "$currencyCode"
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.topicPriceFaded))
                val spannableString = SpannableString(priceRange)

                // Fade every symbol after the first userPriceRange ones
                spannableString.setSpan(colorSpan, item.userPriceRange * priceRange.length / 4, priceRange.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                topicPriceIndicator.text = spannableString
            } else {
                topicPriceIndicator.text = ""
            }

            // Shown only for type "Restaurant", even though the text is filled for every item.
            topicPriceIndicator.visibility = if (item.type == "Restaurant")
                View.VISIBLE
            else
                View.GONE

            // Both badges are reset first because rows are recycled; INVISIBLE keeps their space,
            // and each is shown only if topTribes has that index.
            topicFirstTribe.visibility = View.INVISIBLE
            topicSecondTribe.visibility = View.INVISIBLE

            if (item.topTribes.size > 1) {
                topicSecondTribe.reviewTribe.text = item.topTribes[1].shortName
                topicSecondTribe.visibility = View.VISIBLE
            }

            if (item.topTribes.isNotEmpty()) {
                topicFirstTribe.reviewTribe.text = item.topTribes[0].shortName
                topicFirstTribe.visibility = View.VISIBLE
            }

            // Set on every bind so the listener captures the item now shown in this recycled row.
            this.setOnClickListener {
                clickListener(item)
            }
        }
    }

    fun setItems(topics: List<Topic>) {
        this.items.clear()
        this.items.addAll(topics)
        // Every row is rebound, because no finer change is reported.
        notifyDataSetChanged()
    }

    class TopicViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
