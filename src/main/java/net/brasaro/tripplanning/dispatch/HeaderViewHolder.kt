/*
 * Holds a section header row and shows the header item's title; its margins are set by the adapter
 * before bind.
 */
package net.brasaro.tripplanning.dispatch

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.placesearch.state.ListItem

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val header: TextView = itemView.findViewById<TextView>(R.id.place_selection_header)!!

    fun bind(item: ListItem.Header) {
        header.text = item.title
    }
}
