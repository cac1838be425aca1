/*
 * Flexible-adapter list item that shows one flight passenger: a title based on position, the name,
 * and a ticket number row shown only when a number exists. It expects a GuestItemAdapter and casts
 * the adapter both when creating its holder and when binding, to reach that adapter's
 * localizationManager. It parcels itself as the name followed by the ticket number.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import net.brasaro.app.presentation.mytravel.adapter.GuestItemAdapter
import net.brasaro.trips.R

data class FlightPassengerViewModel(private var name: String, private var ticketNumber: String? = null) : PersonDetailViewModel<FlightPassengerViewModel.PassengerViewHolder>(), Parcelable {

    override fun getLayoutRes(): Int {
        return R.layout.mytravel_details_flight_passenger_cell
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): PassengerViewHolder {
        return PassengerViewHolder(view, adapter as GuestItemAdapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: PassengerViewHolder, i: Int, list: List<Any>?) {
        val guestAdapter = adapter as GuestItemAdapter
        // Position 0 gets the main-passenger title, and any other position passes i + 1 into the
        // numbered title, so i = 1 shows passenger 2.
        holder.titleView.text =  if (i == 0)
            guestAdapter.localizationManager.getLocalizedString(R.string.key_trips_label_booking_main_passenger_title_label)
            else
        guestAdapter.localizationManager.getLocalizedString(R.string.key_trips_label_booking_passenger_n_title_label, i + 1)

        holder.nameView.text = name

        // The label and the value are hidden for a null or empty number and made visible again
        // otherwise, because a recycled holder can keep the visibility from an earlier bind.
        if (ticketNumber.isNullOrEmpty()) {
            holder.ticketLabelView.visibility = View.GONE
            holder.ticketTextView.visibility = View.GONE
        } else {
            holder.ticketLabelView.visibility = View.VISIBLE
            holder.ticketTextView.visibility = View.VISIBLE
            holder.ticketTextView.text = ticketNumber
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(ticketNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Looks up the four text views once when the holder is created; each !! fails at once if the
     * layout lacks that id.
     */
    class PassengerViewHolder(view: View, adapter: GuestItemAdapter) : FlexibleViewHolder(view, adapter as FlexibleAdapter<IFlexible<*>>) {
        val titleView: TextView = contentView.findViewById(R.id.person_title)!!
        val nameView: TextView = contentView.findViewById(R.id.person_name)!!
        val ticketLabelView: TextView = contentView.findViewById(R.id.person_ticket_number_label)!!
        val ticketTextView: TextView = contentView.findViewById(R.id.person_ticket_number_text)!!
    }

    companion object CREATOR : Parcelable.Creator<FlightPassengerViewModel> {
        override fun createFromParcel(parcel: Parcel): FlightPassengerViewModel {
            // The name is read with !! because it is non-null and written first; the ticket number
            // may come back null.
            return FlightPassengerViewModel(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<FlightPassengerViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
