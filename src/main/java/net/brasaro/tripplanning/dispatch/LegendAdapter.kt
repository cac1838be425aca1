/*
 * Shows calendar color legend entries in a RecyclerView, one text view per entry. ListAdapter
 * diffs each submitted list through LegendDiffCallback, and each bound row gets the entry's label,
 * its text color and a rounded background filled with the entry's background color.
 */
package net.brasaro.tripplanning.dispatch

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.ui.CalendarColorLegendItem

class LegendAdapter internal constructor(
    private val context: Context
) : ListAdapter<CalendarColorLegendItem, LegendAdapter.LegendViewHolder>(LegendDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegendViewHolder {
        // The cast requires view_legend's root to be a GoBpkTextView; any other root type throws
        // ClassCastException here.
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.view_legend,
            parent,
            false
        ) as GoBpkTextView
        return LegendViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: LegendViewHolder, position: Int) {
        val item = getItem(position)

        holder.textView.text = item.label
        holder.textView.setTextColor(item.textColor)
        // Each bind creates a new drawable, so no two rows share one GradientDrawable instance.
        holder.textView.background = createBackground(item.backgroundColor)
    }

    private fun createBackground(@ColorInt color: Int): GradientDrawable {
        return GradientDrawable().apply {
            // The radius comes from the bpkBorderRadiusSm dimension, rounded to whole pixels and
            // then turned into a float.
            cornerRadius =
                context.resources.getDimensionPixelSize(R.dimen.bpkBorderRadiusSm).toFloat()
            setColor(color)
        }
    }

    class LegendViewHolder(itemView: GoBpkTextView) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView
    }

    private class LegendDiffCallback : DiffUtil.ItemCallback<CalendarColorLegendItem>() {
        override fun areItemsTheSame(
            oldItem: CalendarColorLegendItem,
            newItem: CalendarColorLegendItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CalendarColorLegendItem,
            newItem: CalendarColorLegendItem
        ): Boolean {
            return oldItem.label == newItem.label
        }
    }
}
