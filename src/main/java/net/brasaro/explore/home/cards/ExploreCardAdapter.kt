/*
 * Shows explore cards in a RecyclerView through a ListAdapter diffed by ExploreCardDiffCallback.
 * getItemViewType maps each card subtype to an integer. onCreateViewHolder uses that integer to
 * inflate a shared card frame, add the matching inner layout and wrap it in the matching holder.
 * onBindViewHolder attaches a click listener that reports the item, then hands the item to the
 * holder's bind. The three methods must stay in step, because a type handled in one but not the
 * others throws IllegalArgumentException.
 */
package net.brasaro.explore.home.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.explore.R
import net.brasaro.explore.cards.ExploreCard

class ExploreCardAdapter(
    private val onItemClick: (ExploreCard) -> Unit
) : ListAdapter<ExploreCard, RecyclerView.ViewHolder>(ExploreCardDiffCallback()) {

    companion object {
        /**
         * These values only need to be distinct within this adapter; they link getItemViewType to
         * onCreateViewHolder.
         */
        private const val EMPTY_CARD_VIEW_TYPE = 0
        private const val CONTENT_CARD_VIEW_TYPE = 1
        private const val SPONSORED_CARD_VIEW_TYPE = 2
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ExploreCard.EmptyCard -> EMPTY_CARD_VIEW_TYPE
            is ExploreCard.ContentCardModel -> CONTENT_CARD_VIEW_TYPE
            is ExploreCard.SponsoredCardModel -> SPONSORED_CARD_VIEW_TYPE
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Captures the item bound here and replaces any listener left from an earlier bind of this
        // recycled view.
        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
        // The casts hold because getItemViewType chose the holder type from the same item class.
        when (holder) {
            is HeaderViewHolder -> holder.bind(item as ExploreCard.EmptyCard)
            is ContentCardViewHolder -> holder.bind(item as ExploreCard.ContentCardModel)
            is SponsoredCardViewHolder -> holder.bind(item as ExploreCard.SponsoredCardModel)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every type shares the explore_card frame. The holder wraps the whole frame, so its
        // findViewById calls also reach the inner views added below.
        val baseView = layoutInflater.inflate(R.layout.explore_card, parent, false)
        val exploreItemContainer = baseView.findViewById<ConstraintLayout>(R.id.exploreItemContainer)!!
        return when (viewType) {
            EMPTY_CARD_VIEW_TYPE -> {
                // The inner layout is inflated against parent for its layout params but not
                // attached there; addView places it in the frame instead.
                exploreItemContainer.addView(
                    layoutInflater.inflate(
                        R.layout.header_view,
                        parent,
                        false
                    )
                )
                HeaderViewHolder(baseView)
            }
            CONTENT_CARD_VIEW_TYPE -> {
                exploreItemContainer.addView(
                    layoutInflater.inflate(
                        R.layout.content_card,
                        parent,
                        false
                    )
                )
                ContentCardViewHolder(baseView)
            }
            SPONSORED_CARD_VIEW_TYPE -> {
                exploreItemContainer.addView(
                    layoutInflater.inflate(
                        R.layout.sponsored_card,
                        parent,
                        false
                    )
                )
                SponsoredCardViewHolder(baseView)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
