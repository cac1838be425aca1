/*
 * Shows a StringTweak as a row with its name, a text value, and a warning label visible only for
 * persistent tweaks. bindViewHolder fills in the name and value, then calls bindWarning last.
 */
package net.brasaro.go.tweaks.cells

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.brasaro.shell.config.step.StringTweak
import net.brasaro.tweaks.R

internal class SelectorTweakItem(val selector: StringTweak) : TweakCell<SelectorTweakItem.SelectorViewHolder> {
    class SelectorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById<TextView>(R.id.feature_name_text_view)!!
        val valueView: TextView = view.findViewById<TextView>(R.id.feature_value_text_view)!!
        val warningView: TextView = view.findViewById<TextView>(R.id.feature_warning_text_view)!!
    }

    override val layoutRes: Int = R.layout.cell_tweak_selector_feature
    override val id: String = selector.code.toString()

    /**
     * Both branches set visibility, so a reused holder never keeps the previous row's warning
     * state.
     */
    private fun bindWarning(holder: SelectorViewHolder, feature: StringTweak) {
        if (feature.isPersistent) {
            holder.warningView.visibility = View.VISIBLE
        } else {
            holder.warningView.visibility = View.GONE
        }
    }

    override fun isSameItem(item: Any): Boolean = item is SelectorTweakItem && item.selector == this.selector

    override fun createViewHolder(view: View) = SelectorViewHolder(view)

    override fun bindViewHolder(holder: SelectorViewHolder) {
        holder.nameView.text = selector.name

        // A non-null defaultValue takes precedence over value: defaultValue "b" with value "a"
        // shows "b", and a null defaultValue shows "a".
        if (selector.defaultValue == null)
            holder.valueView.text = selector.value
        else
            holder.valueView.text = selector.defaultValue

        bindWarning(holder, selector)
    }
}
