package net.brasaro.app.presentation.mytravel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import net.brasaro.trips.R

/**
 * A trip card row of the older my-travel home list. The details block stands only in the
 * pre-redesign card, so it may be missing.
 */
class TripViewHolder(view: View) : HomeViewHolder(view) {
    val detailsView: View? = view.findViewById(R.id.mytravel_trip_details)
    val nameView: TextView = view.findViewById(R.id.mytravel_trip_name)!!
    val datesView: TextView = view.findViewById(R.id.mytravel_trip_dates)!!
    val imageView: ImageView = view.findViewById(R.id.mytravel_trip_image)!!
    val actionsView: View = view.findViewById(R.id.mytravel_trip_actions)!!
    val menuButton: View = view.findViewById(R.id.mytravel_trip_menu)!!
    val newTripTagView: View = view.findViewById(R.id.mytravel_trip_new_tag)!!
}
