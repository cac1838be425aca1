/*
 * Shows a BooleanTweak as a row with its name, an ON or OFF value, and a warning label shown only
 * for persistent tweaks. bindViewHolder sets the name, then the warning visibility, then the
 * value; each step writes every property it touches on both branches, so reused holders carry
 * nothing over.
 */
package net.brasaro.go.tweaks.cells

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.brasaro.shell.config.step.BooleanTweak
import net.brasaro.tweaks.R

internal class CheckboxTweakItem(val item: BooleanTweak) : TweakCell<CheckboxTweakItem.CheckboxViewHolder> {
    class CheckboxViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById<TextView>(R.id.feature_name_text_view)!!
        val valueView: TextView = view.findViewById<TextView>(R.id.feature_value_text_view)!!
        val warningView: TextView = view.findViewById<TextView>(R.id.feature_warning_text_view)!!
    }

    override val layoutRes = R.layout.cell_tweak_checkbox_feature
    override val id: String = item.code.toString()

    override fun isSameItem(item: Any): Boolean = item is CheckboxTweakItem && item.item == this.item
    override fun createViewHolder(view: View) = CheckboxViewHolder(view)

    override fun bindViewHolder(holder: CheckboxViewHolder) {
        holder.nameView.text = item.name
        bindWarning(holder, item)
        bindValue(holder, item.defaultValue, item.value)
    }

    /**
     * featureValue comes from defaultValue and originalValue from value. If featureValue is null,
     * originalValue is shown in gray; otherwise featureValue is shown as green ON or red OFF and
     * originalValue is ignored. For example, defaultValue null with value true gives a gray ON,
     * and defaultValue false gives a red OFF.
     */
    @SuppressLint("SetTextI18n")
    private fun bindValue(holder: CheckboxViewHolder, featureValue: Boolean?, originalValue: Boolean) {
        if (featureValue == null) {
            holder.valueView.setTextColor(Color.GRAY)
            if (originalValue)
                holder.valueView.text = "ON"
            else
                holder.valueView.text = "OFF"
        } else {
            if (featureValue) {
                // Full alpha with red 0, green 150 and blue 0 is darker than Color.GREEN.
                holder.valueView.setTextColor(Color.argb(255, 0, 150, 0))
                holder.valueView.text = "ON"
            } else {
                holder.valueView.setTextColor(Color.RED)
                holder.valueView.text = "OFF"
            }
        }
    }

    private fun bindWarning(holder: CheckboxViewHolder, feature: BooleanTweak) {
        if (feature.isPersistent) {
            holder.warningView.visibility = View.VISIBLE
        } else {
            holder.warningView.visibility = View.GONE
        }
    }

}
