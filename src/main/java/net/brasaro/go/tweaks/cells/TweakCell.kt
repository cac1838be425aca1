package net.brasaro.go.tweaks.cells

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Item model for TweakAdapter. layoutRes is also the view type, so cells that share a layout must
 * accept each other's holders.
 */
internal interface TweakCell<T : RecyclerView.ViewHolder> {
    val layoutRes: Int
    val id: String
    fun isSameItem(item: Any): Boolean
    fun createViewHolder(view: View): T
    fun bindViewHolder(holder: T)

    // The holder is expected to come from this cell's createViewHolder.
    @Suppress("UNCHECKED_CAST")
    fun dispatchBind(holder: RecyclerView.ViewHolder) {
        // A mismatched holder is not caught here. It fails once bindViewHolder uses it as its own
        // type.
        bindViewHolder(holder as T)
    }
}
