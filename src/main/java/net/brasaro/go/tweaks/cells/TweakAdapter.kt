package net.brasaro.go.tweaks.cells

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class TweakAdapter(private val onItemClick: (TweakCell<*>, view: View, position: Int) -> Unit) :
    ListAdapter<TweakCell<*>, RecyclerView.ViewHolder>(TweakDiffCallback()) {

    /**
     * Keyed by layout resource. getItemViewType fills it, and RecyclerView calls that before
     * creating a holder for the type.
     */
    private val cellsByType = mutableMapOf<Int, TweakCell<*>>()

    // The layout resource is the view type; one cell per type is kept to create its holder later.
    override fun getItemViewType(position: Int): Int {
        if (cellsByType.keys.contains(getItem(position).layoutRes).not()) {
            cellsByType[getItem(position).layoutRes] = getItem(position)
        }
        return getItem(position).layoutRes
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position).dispatchBind(holder)
        // The listener is set again on every bind, so a reused view reports its current cell.
        // getItem runs at click time with the holder's current adapter position.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClick.invoke(getItem(currentPosition), it, currentPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The !! relies on getItemViewType having stored a cell for this viewType.
        return cellsByType[viewType]!!.createViewHolder(view)
    }

}
