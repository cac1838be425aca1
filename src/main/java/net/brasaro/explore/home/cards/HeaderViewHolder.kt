/*
 * Holder for an empty card; bind sets nothing, so the inflated header layout is shown unchanged.
 */
package net.brasaro.explore.home.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.explore.cards.ExploreCard

class HeaderViewHolder(item: View) : RecyclerView.ViewHolder(item) {

    fun bind(model: ExploreCard.EmptyCard) {
    }
}
