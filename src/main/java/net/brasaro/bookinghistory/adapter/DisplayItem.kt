/*
 * Contract that each list row implements so the adapter can pick its layout, compare it for
 * diffing, and create and bind its view holder.
 */
package net.brasaro.bookinghistory.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

interface DisplayItem {
    @get:LayoutRes
    val layoutRes: Int

    val id: String

    fun isSameItem(item: Any): Boolean

    fun createViewHolder(view: View): RecyclerView.ViewHolder

    fun bindViewHolder(holder: RecyclerView.ViewHolder)
}
