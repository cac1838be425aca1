/*
 * Looks up the five child views of one flight-leg row once, when the holder is created, so binding
 * does not repeat the lookups. Each lookup uses !!, so a layout missing any of these ids throws at
 * construction.
 */
package net.brasaro.trips.presentation.viewmodel.itinerary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.backpack.text.BpkText
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.trips.R

class LegViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val carrierLogo: GoImageView = view.findViewById(R.id.carrier_logo)!!
    val departureArrivalTime: BpkText = view.findViewById(R.id.departure_arrival_time)!!
    val legSummary: BpkText = view.findViewById(R.id.leg_summary)!!
    val stops: BpkText = view.findViewById(R.id.stops)!!
    val flightDuration: BpkText = view.findViewById(R.id.flight_duration)!!
}
