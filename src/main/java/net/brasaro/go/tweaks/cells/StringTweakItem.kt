/*
 * Shows an ACGTweak of any value type as a row with its feature id and value text, styled by
 * whether the tweak is tweaked. bindViewHolder casts the value to String and passes it, with the
 * tweaked flag, to bindState, which sets text, colour, typeface and background.
 */
package net.brasaro.go.tweaks.cells

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.brasaro.shell.config.acg.tweak.model.ACGTweak
import net.brasaro.tweaks.R

internal class StringTweakItem(val tweak: ACGTweak<*>) : TweakCell<StringTweakItem.StringViewHolder> {

    class StringViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById<TextView>(R.id.feature_name_text_view)!!
        val valueView: TextView = view.findViewById<TextView>(R.id.feature_value_text_view)!!
    }

    override val id: String = tweak.featureId.toString()

    override val layoutRes: Int = R.layout.cell_acg_tweak_string_feature

    override fun isSameItem(item: Any): Boolean = item is StringTweakItem && item.tweak == this.tweak

    override fun createViewHolder(view: View) = StringViewHolder(view)

    override fun bindViewHolder(holder: StringViewHolder) {
        holder.nameView.setText(tweak.featureId)
        // The cast needs featureValue to be a non-null String at bind time; any other type, or
        // null, throws here, even though the constructor accepts any type argument.
        bindState(holder, tweak.featureValue as String, tweak.isTweaked)
    }

    @SuppressLint("SetTextI18n")
    private fun bindState(holder: StringViewHolder, featureValue: String, isTweaked: Boolean) {
        holder.valueView.text = featureValue

        // A tweaked value is always red, whatever it holds. Untweaked rows get gray text, a normal
        // name and the plain background, reset on each bind for reused holders.
        if (isTweaked) {
            holder.valueView.setTextColor(Color.RED)
            holder.nameView.setTypeface(null, Typeface.BOLD)
            holder.itemView.setBackgroundColor(holder.itemView.resources.getColor(R.color.bpkBackgroundSecondary))
        } else {
            holder.valueView.setTextColor(Color.GRAY)
            holder.nameView.setTypeface(null, Typeface.NORMAL)
            holder.itemView.setBackgroundColor(holder.itemView.resources.getColor(R.color.bpkBackground))
        }
    }
}
