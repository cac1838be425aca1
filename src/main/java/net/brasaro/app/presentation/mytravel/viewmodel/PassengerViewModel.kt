/*
 * A person row for a passenger that may also hold an e-ticket number. It reuses the layout and
 * holder creation of PersonViewModel and only overrides binding.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import eu.davidea.flexibleadapter.FlexibleAdapter
import kotlinx.android.parcel.Parcelize
import net.brasaro.app.presentation.mytravel.adapter.GuestItemAdapter

@Parcelize
data class PassengerViewModel(override val name: String, val eTicketNumber: String? = null) : PersonViewModel(name) {

    override fun bindViewHolder(adapter: FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>, holder: PersonViewModel.PersonViewHolder, position: Int, payloads: MutableList<Any>?) {
        val guestItemAdapter: GuestItemAdapter = adapter as GuestItemAdapter
        // Uses the adapter's whole item count. With one item the title has no number; otherwise it
        // is numbered by position + 1, so the second of three rows reads 2.
        holder.titleView.text = if (guestItemAdapter.itemCount == 1) {
            guestItemAdapter.getLocalizer().getString(net.brasaro.trips.R.string.key_trips_label_booking_passenger_name_label)
        } else {
            guestItemAdapter.getLocalizer().getString(net.brasaro.trips.R.string.key_trips_label_booking_passenger_n_name_label, position + 1)
        }
        holder.nameView.text = name
    }

}
