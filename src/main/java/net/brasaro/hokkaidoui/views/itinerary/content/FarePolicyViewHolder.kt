/*
 * Holds one fare-policy row and passes binding to its item view. That view must be a
 * FarePolicyView, or the cast throws.
 */
package net.brasaro.hokkaidoui.views.itinerary.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.hokkaidoui.model.FarePolicyUiModel

class FarePolicyViewHolder(view: View): RecyclerView.ViewHolder(view) {
    fun bind(farePolicyUiModel: FarePolicyUiModel) {
        (itemView as FarePolicyView).bind(farePolicyUiModel)
    }
}
