/*
 * Row with a title, a subtitle and a call-to-action button whose click runs the supplied callback.
 */
package net.brasaro.bookinghistory.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.bookinghistory.R
import net.brasaro.bookinghistory.binding.EmptyStateBinding

class EmptyItem(
    private val title: String,
    private val subtitle: String,
    private val button: String,
    private val onButtonClick: () -> Unit
) : DisplayItem {

    override val layoutRes = R.layout.booking_item_empty
    /**
     * Equality ignores onButtonClick, so two empty items with the same three texts but different
     * callbacks count as the same item.
     */
    override fun isSameItem(item: Any): Boolean = item is EmptyItem &&
        title == item.title &&
        subtitle == item.subtitle &&
        button == item.button

    /**
     * The id is fixed, so under the adapter's diff any two empty items also count as having the
     * same contents.
     */
    override val id: String = "EMPTY_ITEM_ID"

    override fun createViewHolder(view: View): RecyclerView.ViewHolder = EmptyViewHolder(view)

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as EmptyViewHolder).binding.apply {
            this.title.text = this@EmptyItem.title
            this.subtitle.text = this@EmptyItem.subtitle
            this.ctaButton.text = this@EmptyItem.button
            // The listener is set on every bind and replaces the one left by an earlier bind of a
            // recycled holder.
            ctaButton.setOnClickListener {
                onButtonClick()
            }
        }
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = EmptyStateBinding.bind(view)
    }
}
