/*
 * Binds a single-selection row: it sets the region name and shows a tick icon only when the row is
 * checked.
 */
package net.brasaro.canigo.injection.shell.switchmap

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import net.brasaro.canigo.R
import net.brasaro.canigo.injection.shell.factory.RestrictionModel

class SingleSelectionViewHolder(
    view: View
) : RestrictionViewHolder(view) {

    override fun bind(model: RestrictionModel) {
        rootView.findViewById<TextView>(R.id.regionName)!!.text = model.name
        // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or not
        // a row is ticked.
        rootView.findViewById<ImageView>(R.id.checkedIcon)!!
            .visibility = if (model.checked) View.VISIBLE else View.INVISIBLE
    }
}
