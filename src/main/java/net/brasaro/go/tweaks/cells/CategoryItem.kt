/*
 * Shows a StringHolder's text as a category heading row. The same string serves as both the row id
 * and the visible title, so two categories with equal text share an id.
 */
package net.brasaro.go.tweaks.cells

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.brasaro.shell.config.step.StringHolder
import net.brasaro.tweaks.R

internal class CategoryItem(private val item: StringHolder) : TweakCell<CategoryItem.CategoryViewHolder> {
    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws at holder creation if the inflated layout lacks this view.
         */
        val title: TextView = view.findViewById<TextView>(R.id.tweak_category_title)!!
    }

    override val layoutRes: Int = R.layout.cell_tweak_category
    override val id: String = item.value
    override fun isSameItem(item: Any): Boolean = item is CategoryItem && item.item == this.item

    override fun createViewHolder(view: View) = CategoryViewHolder(view)

    override fun bindViewHolder(holder: CategoryViewHolder) {
        holder.title.text = item.value
    }

}
