/*
 * Feeds a RecyclerView with airline filter rows and shows at most ten until it is expanded. Taps
 * on rows go back through onTapItem. setAllSelected and updateAirlines replace the list and then
 * redraw every row.
 */
package net.brasaro.go.dayview.view.sortfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min
import net.brasaro.flights.legacy.dayview.R

class AirlineAdapter(
    private var expanded: Boolean = false,
    private var airlines: List<AirlineCell> = emptyList(),
    private val onTapItem: (String, Boolean) -> Unit
) : RecyclerView.Adapter<AirlineViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirlineViewHolder {
        return AirlineViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_airlines_filter,
                parent,
                false
            ), parent.context, onTapItem
        )
    }

    override fun onBindViewHolder(holder: AirlineViewHolder, position: Int) {
        holder.bind(airlines[position])
    }

    override fun getItemCount(): Int {
        // While collapsed, 25 airlines show 10 rows and 4 airlines show 4 rows.
        return if (expanded) airlines.size else min(10, airlines.size)
    }

    fun setShowAll(shouldExpand: Boolean) {
        this.expanded = shouldExpand
        notifyDataSetChanged()
    }

    fun setAllSelected(shouldClearAll: Boolean) {
        // Rebuilds every cell with copy, so isSelected becomes false when shouldClearAll is true
        // and true otherwise. onTapItem is not called for these changes.
        this.airlines = airlines.map { it.copy(isSelected = !shouldClearAll) }

        notifyDataSetChanged()
    }

    fun updateAirlines(airlines: List<AirlineCell>, shouldExpand: Boolean) {
        this.airlines = airlines
        this.setShowAll(shouldExpand)
    }
}
