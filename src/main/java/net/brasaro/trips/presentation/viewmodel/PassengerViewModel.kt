/*
 * Binds one passenger row in the booking list. The title is a plain passenger label when the
 * adapter holds exactly one item. Otherwise it is a numbered label built from the row position.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcelable

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.parcel.Parcelize

import net.brasaro.trips.R
import net.brasaro.trips.presentation.adapter.TripsAdapter

/**
 * Parcelize generates the Parcelable code from both constructor properties.
 */
@Parcelize
data class PassengerViewModel(
    val name: String,
    private val eTicketNumber: String? = null
) : PersonViewModel(name), Parcelable {
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: PersonHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // Throws ClassCastException if another adapter shows this row.
        val tripsAdapter = adapter as TripsAdapter
        val isSinglePassenger = tripsAdapter.itemCount == 1

        holder.titleView.text = when (isSinglePassenger) {
            true -> tripsAdapter.stringProvider().getString(R.string.key_trips_label_booking_passenger_name_label)
            else -> {
                // Positions are zero-based, so the row at position 0 is labelled passenger 1.
                val passengerNumber = position + 1
                tripsAdapter.stringProvider().getString(R.string.key_trips_label_booking_passenger_n_name_label, passengerNumber)
            }
        }
        holder.nameView.text = name
    }
}
