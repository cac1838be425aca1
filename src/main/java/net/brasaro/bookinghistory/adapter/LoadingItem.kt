/*
 * Singleton row showing a loading layout, with nothing to bind.
 */
package net.brasaro.bookinghistory.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.bookinghistory.R

object LoadingItem : DisplayItem {

    override val layoutRes = R.layout.booking_item_loading

    /**
     * Any loading item matches, and the fixed id makes the contents match too, so DiffUtil reports
     * no change for it between lists.
     */
    override fun isSameItem(item: Any): Boolean = item is LoadingItem

    override val id: String = "LOADING_ITEM_ID"

    override fun createViewHolder(view: View): LoadingViewHolder = LoadingViewHolder(view)

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
