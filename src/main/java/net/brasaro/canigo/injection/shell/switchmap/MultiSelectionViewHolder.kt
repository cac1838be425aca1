/*
 * Binds a multi-selection row: it sets the region name and a checkbox whose checked state mirrors
 * the model's checked flag on every bind.
 */
package net.brasaro.canigo.injection.shell.switchmap

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import net.brasaro.canigo.R
import net.brasaro.canigo.injection.shell.factory.RestrictionModel

class MultiSelectionViewHolder(
    view: View
) : RestrictionViewHolder(view) {

    override fun bind(model: RestrictionModel) {
        rootView.findViewById<TextView>(R.id.regionName)!!.text = model.name
        rootView.findViewById<CheckBox>(R.id.checkedIcon)!!.isChecked = model.checked
    }
}
