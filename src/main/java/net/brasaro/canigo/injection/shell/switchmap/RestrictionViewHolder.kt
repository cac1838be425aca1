/*
 * Base row holder that keeps the inflated row view and lets each list mode bind a RestrictionModel
 * to it.
 */
package net.brasaro.canigo.injection.shell.switchmap

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.canigo.injection.shell.factory.RestrictionModel

abstract class RestrictionViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    val rootView: View = view

    abstract fun bind(model: RestrictionModel)
}
