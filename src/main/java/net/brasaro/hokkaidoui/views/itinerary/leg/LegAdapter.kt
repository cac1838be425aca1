/*
 * Feeds a RecyclerView with one LegView per LegUiModel. setLegs replaces the held list and
 * triggers a full rebind. onCreateViewHolder builds a full-width, wrap-height LegView inside a
 * LegViewHolder, and onBindViewHolder hands the model at each position to that holder.
 */
package net.brasaro.hokkaidoui.views.itinerary.leg

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import net.brasaro.hokkaidoui.model.LegUiModel

class LegAdapter : RecyclerView.Adapter<LegViewHolder>() {

    private val legs = ArrayList<LegUiModel>()

    override fun getItemCount() = legs.size

    override fun onBindViewHolder(holder: LegViewHolder, position: Int) {
        holder.bindLeg(legs[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegViewHolder {
        return LegViewHolder(
            LegView(parent.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }

    /**
     * Copies the given models into the adapter's own list, so later changes to the caller's list
     * have no effect until setLegs runs again. An empty list leaves zero rows.
     */
    fun setLegs(newLegs: List<LegUiModel>) {
        legs.clear()
        legs.addAll(newLegs)
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
