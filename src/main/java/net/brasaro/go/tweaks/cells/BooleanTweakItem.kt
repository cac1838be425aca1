/*
 * Shows an ACGBooleanTweak as a row with its feature id and an ON or OFF value, styled by whether
 * it is tweaked. bindViewHolder writes the name, then bindState sets text, colour, typeface and
 * background together, so a recycled row never keeps another tweak's styling.
 */
package net.brasaro.go.tweaks.cells

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.brasaro.shell.config.acg.tweak.model.ACGBooleanTweak
import net.brasaro.tweaks.R

internal class BooleanTweakItem(val tweak: ACGBooleanTweak) : TweakCell<BooleanTweakItem.BooleanViewHolder> {

    class BooleanViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById<TextView>(R.id.feature_name_text_view)!!
        val valueView: TextView = view.findViewById<TextView>(R.id.feature_value_text_view)!!
    }

    override val layoutRes: Int = R.layout.cell_acg_tweak_boolean_feature

    /**
     * The row id is the feature id as text, while isSameItem compares the whole wrapped tweak by
     * equality.
     */
    override val id: String = tweak.featureId.toString()

    override fun isSameItem(item: Any): Boolean = item is BooleanTweakItem && item.tweak == this.tweak

    override fun createViewHolder(view: View) = BooleanViewHolder(view)

    override fun bindViewHolder(holder: BooleanViewHolder) {
        val feature = tweak
        holder.nameView.setText(feature.featureId)
        bindState(holder, feature.featureValue, feature.isTweaked)
    }

    @SuppressLint("SetTextI18n")
    private fun bindState(holder: BooleanViewHolder, featureValue: Boolean, isTweaked: Boolean) {
        if (featureValue) {
            holder.valueView.text = "ON"
        } else {
            holder.valueView.text = "OFF"
        }
        // Each branch sets the value colour, name typeface and background, because RecyclerView
        // reuses holders and any property left unset would keep the previous row's look.
        if (!isTweaked) {
            holder.valueView.setTextColor(Color.GRAY)
            holder.nameView.setTypeface(null, Typeface.NORMAL)
            holder.itemView.setBackgroundColor(holder.itemView.resources.getColor(R.color.bpkBackground))
        } else {
            holder.nameView.setTypeface(null, Typeface.BOLD)
            holder.itemView.setBackgroundColor(holder.itemView.resources.getColor(R.color.bpkBackgroundSecondary))
            // Only a tweaked row gets a coloured value. For example, tweaked and true shows a
            // green ON, while untweaked and true shows a gray ON.
            if (featureValue) {
                holder.valueView.setTextColor(Color.GREEN)
            } else {
                holder.valueView.setTextColor(Color.RED)
            }
        }
    }
}
