/*
 * Holds a LegView and forwards each model to its bind. The cast throws if the item view is any
 * other type.
 */
package net.brasaro.hokkaidoui.views.itinerary.leg

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.brasaro.hokkaidoui.model.LegUiModel

class LegViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bindLeg(legUiModel: LegUiModel) {
        itemView.run {
            this as LegView
            bind(legUiModel)
        }
    }
}
