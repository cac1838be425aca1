package net.brasaro.app.presentation.mytravel.adapter

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import net.brasaro.app.presentation.mytravel.viewmodel.ConfirmationViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel
import net.brasaro.go.R
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * One card per entry in confirmationViewModel.flightSegmentViewModels. The count and the bound data both
 * read that list, so it must not change without notifying the adapter.
 */
class FlightSegmentAdapter(
    private val confirmationViewModel: ConfirmationViewModel,
    private val context: Context,
    private val localizationManager: LocalizationManager,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<FlightSegmentViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(flightSegmentViewModel: FlightSegmentViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightSegmentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mytravel_add_flight_card, parent, false) as ConstraintLayout
        return FlightSegmentViewHolder(view, context, localizationManager, confirmationViewModel)
    }

    override fun getItemCount(): Int {
        return confirmationViewModel.flightSegmentViewModels.size
    }

    override fun onBindViewHolder(holder: FlightSegmentViewHolder, position: Int) {
        holder.render(position)

        // render looks up the same entry by position.
        holder.bind(confirmationViewModel.flightSegmentViewModels[position], onItemClickListener)
    }
}
