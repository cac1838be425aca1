/*
 * Feeds fare policies to a RecyclerView. Each row gets a new full-width FarePolicyView, bound
 * through FarePolicyViewHolder. setFarePolicies replaces the whole list at once.
 */
package net.brasaro.hokkaidoui.views.itinerary.content

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.hokkaidoui.model.FarePolicyUiModel

class FarePolicyAdapter: RecyclerView.Adapter<FarePolicyViewHolder>() {

    /**
     * The elements are copied in here, so later changes to the caller's list are not seen until
     * setFarePolicies is called again.
     */
    private val farePolicies = ArrayList<FarePolicyUiModel>()

    override fun getItemCount(): Int {
        return farePolicies.size
    }

    override fun onBindViewHolder(holder: FarePolicyViewHolder, position: Int) {
        holder.bind(farePolicies[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FarePolicyViewHolder {
        return FarePolicyViewHolder(FarePolicyView(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    fun setFarePolicies(newLegs: List<FarePolicyUiModel>) {
        farePolicies.clear()
        farePolicies.addAll(newLegs)
        // Every row is rebound and no item animations run.
        notifyDataSetChanged()
    }
}
