/*
 * Binds one selector cell model to an inflated cell view. It tints the check icon according to
 * isProfileReplatform, shows the icon only for a selected cell and copies the display text into
 * the caption.
 */
package net.brasaro.app.presentation.settings.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.app.presentation.settings.cells.SelectorCellModel
import net.brasaro.settings.R
import net.brasaro.shell.ui.view.GoBpkTextView

class SettingsViewHolder(view: View, private val isProfileReplatform: Boolean) : RecyclerView.ViewHolder(view) {

    val rootView: View = view

    fun bind(value: SelectorCellModel<*>?) {
        val checkView = rootView.findViewById<ImageView>(R.id.selectorCheck)!!
        checkView.setColorFilter(ContextCompat.getColor(rootView.context,
                if (isProfileReplatform) {
                    R.color.bpkPrimary
                } else {
                    R.color.bpkSystemGreen
                }))
        // A null value and an unselected one both hide the check with GONE, so the check takes no
        // layout space.
        checkView.visibility =
                if (value?.isSelected == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        val selectorCaption = rootView.findViewById<GoBpkTextView>(R.id.selectorCaption)!!
        selectorCaption.text = value?.displayText
    }
}
