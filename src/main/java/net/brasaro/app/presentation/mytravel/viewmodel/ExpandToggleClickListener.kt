/*
 * Toggles the card's extra text between shown and hidden on each tap, keeping the read-more label
 * and chevron icon in step with the current state.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter
import net.brasaro.trips.R

class ExpandToggleClickListener(
        private val holder: TravelInsuranceItemViewModel.ViewHolder,
        private val model: TravelInsuranceItemViewModel,
        private val adapter: FlexibleAdapter<*>?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Anything other than VISIBLE, including INVISIBLE, counts as collapsed, so the tap
        // expands.
        if (holder.expandableContent.visibility == View.VISIBLE) {
            holder.expandableContent.visibility = View.GONE
            holder.readMoreButton.text = model.travelInsurance.readMoreText
            holder.readMoreChevron.setImageResource(R.drawable.bpk_chevron_down)
        } else {
            holder.expandableContent.visibility = View.VISIBLE
            holder.readMoreButton.text = model.travelInsurance.readLessText
            holder.readMoreChevron.setImageResource(R.drawable.bpk_chevron_up)
        }
    }
}
