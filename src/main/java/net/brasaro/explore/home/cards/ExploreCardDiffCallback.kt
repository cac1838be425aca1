package net.brasaro.explore.home.cards

import androidx.recyclerview.widget.DiffUtil
import net.brasaro.explore.cards.ExploreCard

/**
 * Cards are data classes (or the single EmptyCard), so two cards are the same item when they are
 * equal; a card whose fields changed is a new item.
 */
class ExploreCardDiffCallback : DiffUtil.ItemCallback<ExploreCard>() {

    override fun areItemsTheSame(oldItem: ExploreCard, newItem: ExploreCard): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ExploreCard, newItem: ExploreCard): Boolean = oldItem == newItem
}
