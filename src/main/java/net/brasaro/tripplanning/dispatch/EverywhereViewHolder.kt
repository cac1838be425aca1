/*
 * Binds the list row for the everywhere choice: bind emphasises the part of the title that matches
 * the search query, routes taps on the whole row to the shared selection callback, and shows the
 * item's icon.
 */
package net.brasaro.tripplanning.dispatch

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.backpack.text.BpkText
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.placesearch.state.ListItem

class EverywhereViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val title: BpkText = itemView.findViewById<BpkText>(R.id.place_selection_everywhere_title)!!
    private val icon: ImageView = itemView.findViewById<ImageView>(R.id.place_selection_icon)!!

    fun bind(
        item: ListItem.Everywhere,
        searchQuery: String,
        onSelectedListener: (ListItem) -> Unit
    ) {
        // The title text is not set here; only its highlighting changes with the query.
        title.highlightText(searchQuery)
        itemView.setOnClickListener {
            onSelectedListener(item)
        }
        icon.setImageResource(item.iconRes)
    }
}
