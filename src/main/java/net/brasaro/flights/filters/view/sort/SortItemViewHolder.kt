/*
 * Binds one sort item to its row: title, price and duration text, emphasis by sort type, selection
 * colour and indicator, and a tap listener.
 */
package net.brasaro.flights.filters.view.sort

import android.content.Context
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import net.brasaro.backpack.text.BpkText
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.shell.ui.view.GoBpkTextView

internal class SortItemViewHolder(
    view: View,
    private val context: Context
) : RecyclerView.ViewHolder(view) {

    private val titleView: GoBpkTextView = view.findViewById(R.id.title)!!
    private val priceView: GoBpkTextView = view.findViewById(R.id.price)!!
    private val durationView: GoBpkTextView = view.findViewById(R.id.duration)!!
    private val indicatorView: View = view.findViewById(R.id.indicator)!!

    fun bind(sortItem: SortItem, onTap: (position: Int) -> Unit) {
        titleView.text = sortItem.sortTypeTitle
        priceView.text = sortItem.price
        durationView.text = sortItem.duration

        // BEST emphasizes both price and duration.
        when (sortItem.fqsSortType) {
            SortType.CHEAPEST -> priceView.weight = BpkText.Weight.EMPHASIZED
            SortType.FASTEST -> durationView.weight = BpkText.Weight.EMPHASIZED
            SortType.BEST -> {
                priceView.weight = BpkText.Weight.EMPHASIZED
                durationView.weight = BpkText.Weight.EMPHASIZED
            }
        }

        // Only the title takes the selection colour: primary brand colour when selected, primary
        // text colour otherwise.
        val color = if (sortItem.isSelected) {
            ContextCompat.getColor(context, R.color.bpkPrimary)
        } else {
            ContextCompat.getColor(context, R.color.bpkTextPrimary)
        }

        // getDimension already returns pixels, so sizing in COMPLEX_UNIT_PX applies the dimension
        // without scaling it a second time.
        val textSize = context.resources.getDimension(R.dimen.bpkTextSmSize)
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        durationView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        titleView.setTextColor(color)

        // GONE rather than INVISIBLE lets the row give up the indicator's space when unselected.
        indicatorView.visibility = if (sortItem.isSelected) View.VISIBLE else View.GONE

        // adapterPosition is read when the tap happens, not when binding.
        itemView.setOnClickListener { onTap(adapterPosition) }
    }
}
