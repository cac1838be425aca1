/*
 * Shows a TextHolder's text as a section header row, using that same text as both the row id and
 * the title.
 */
package net.brasaro.go.tweaks.cells

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.brasaro.shell.config.step.TextHolder
import net.brasaro.tweaks.R

internal class SectionItem(val section: TextHolder) : TweakCell<SectionItem.SectionViewHolder> {
    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.tweak_section_title)!!
    }

    override val layoutRes: Int = R.layout.cell_tweak_section
    /**
     * Two sections with equal text get the same id, while isSameItem compares the TextHolder
     * objects themselves.
     */
    override val id: String = section.value
    override fun isSameItem(item: Any): Boolean = item is SectionItem && item.section == this.section

    override fun createViewHolder(view: View) = SectionViewHolder(view)

    override fun bindViewHolder(holder: SectionViewHolder) {
        holder.title.text = section.value
    }
}
