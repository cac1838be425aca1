/*
 * Shows a BasicTweak as a one-line row holding its name. TweakAdapter uses layoutRes as the view
 * type, inflates that layout, asks a cell of that type for the holder, and then binds through
 * dispatchBind.
 */
package net.brasaro.go.tweaks.cells

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.brasaro.shell.config.step.BasicTweak
import net.brasaro.tweaks.R

internal class ActionTweakItem(val item: BasicTweak) :
    TweakCell<ActionTweakItem.ActionViewHolder> {

    class ActionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws when the holder is created if the inflated layout has no view with this
         * id.
         */
        val title: TextView = view.findViewById<TextView>(R.id.tweak_section_title)!!
    }

    override val layoutRes: Int = R.layout.cell_tweak_action

    override val id: String = item.code.toString()

    override fun isSameItem(item: Any): Boolean = item is ActionTweakItem && item.item == this.item

    override fun createViewHolder(view: View) = ActionViewHolder(view)

    override fun bindViewHolder(holder: ActionViewHolder) {
        holder.title.text = item.name
    }

}
