/*
 * Backs a RecyclerView with a growing list of items and, while loading, adds one progress-spinner
 * row either after the last item or before the first. Subclasses create and bind the item rows.
 * The base class maps adapter positions to item indices, shifting them by one when the spinner
 * sits on top. The spinner row exists only while loading and the list is non-empty, and the start,
 * stop and append calls notify the matching insertions and removals.
 */
package net.brasaro.app.presentation.common.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.brasaro.go.R
import net.brasaro.go.core.view.GoProgressWheel

abstract class EndlessRecyclerAdapter<D> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_PROGRESS = 999
    }

    protected val items: MutableList<D> = mutableListOf()
    /**
     * Starts true, so the first non-empty append already shows the spinner row until
     * stopProgressWheel is called.
     */
    private var isLoading = true
    private var toEnd = true

    /**
     * The spinner row needs at least one item; on an empty list, loading adds no row.
     */
    private fun isProgressWheelShowing(): Boolean {
        return isLoading && items.isNotEmpty()
    }

    protected abstract fun createCustomViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder

    protected abstract fun onCustomBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        when (viewType) {
            (VIEW_TYPE_PROGRESS) -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_progress, parent, false)
                holder = ProgressViewHolder(view)
            }
            else -> {
                holder = createCustomViewHolder(parent, viewType)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProgressViewHolder -> {
                holder.itemView.findViewById<GoProgressWheel>(R.id.progress)?.animate()?.alpha(1f)
            }
            else -> {
                // With the spinner on top, rows are shifted down by one, so adapter position 3
                // binds item index 2.
                if (isProgressWheelShowing() && !toEnd) {
                    onCustomBindViewHolder(holder, position - 1)
                } else {
                    onCustomBindViewHolder(holder, position)
                }
            }
        }
    }

    /**
     * For example, 5 items while the spinner shows give 6 rows.
     */
    override fun getItemCount(): Int = items.size + if (isProgressWheelShowing()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return when {
            isProgressWheelShowing() -> {
                when {
                    (toEnd && position >= items.size) || (!toEnd && position == 0) -> {
                        VIEW_TYPE_PROGRESS
                    }
                    !toEnd -> {
                        super.getItemViewType(position + 1)
                    }
                    else -> super.getItemViewType(position)
                }
            }
            else -> super.getItemViewType(position)
        }
    }

    fun appendToEnd(list: List<D>) {
        val currentSize = items.size
        items.addAll(list)
        // An empty list gets a full refresh, which also covers the spinner row that appears once
        // items exist.
        if (currentSize == 0) {
            notifyDataSetChanged()
        } else {
            // New items follow the existing ones; with the spinner on top they start one position
            // later, so 4 existing items put the first new one at position 5.
            notifyItemRangeInserted(currentSize + if (isProgressWheelShowing() && !toEnd) 1 else 0, list.size)
        }
    }

    /**
     * @param toEnd <b>true</b> will add the spinner to the end of the list.
     * <b>false</b> will add the spinner to the top of the list.
     */
    fun startProgressWheel(toEnd: Boolean = true) {
        isLoading = true
        this.toEnd = toEnd
        // No row is inserted for an empty list, matching isProgressWheelShowing.
        if (items.size > 0) {
            notifyItemInserted(when (this.toEnd) {
                true -> items.size
                false -> 0
            })
        }
    }

    /**
     * Removes the spinner from the end or the top of the list, wherever [startProgressWheel] put it.
     */
    fun stopProgressWheel() {
        val showing = isProgressWheelShowing()
        isLoading = false
        // A removal is notified whenever the spinner was visible, at the side it was started on.
        // Otherwise loading is just cleared.
        if (showing) {
            notifyItemRemoved(when (this.toEnd) {
                true -> items.size
                false -> 0
            })
        }
    }

    private class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
