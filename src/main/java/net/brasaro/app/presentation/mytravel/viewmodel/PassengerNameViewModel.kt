/*
 * Shows one passenger's name in a FlexibleAdapter list, under a title chosen by the row's
 * position. The overridden create and bind methods only pass through to createNameViewHolder and
 * bindNameViewHolder. Both of those cast the adapter to GuestItemAdapter, so they throw if another
 * adapter is used. The holder looks up its two text views once, when it is built. @Parcelize
 * generates the parcel code from name.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.view.View
import android.widget.TextView
import eu.davidea.flexibleadapter.FlexibleAdapter
import kotlinx.android.parcel.Parcelize
import net.brasaro.app.presentation.mytravel.adapter.GuestItemAdapter
import net.brasaro.trips.R

@Parcelize
data class PassengerNameViewModel(var name: String) : PersonDetailViewModel<PassengerNameViewModel.PassengerNameViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.trips_details_person_cell
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>): PassengerNameViewHolder {
        return createNameViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>, holder: PassengerNameViewModel.PassengerNameViewHolder, position: Int, payloads: MutableList<Any>?) {
        bindNameViewHolder(adapter, holder, position, payloads)
    }

    fun createNameViewHolder(view: View, adapter: FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>): PassengerNameViewModel.PassengerNameViewHolder {
        return PassengerNameViewModel.PassengerNameViewHolder(view, adapter as GuestItemAdapter)
    }

    fun bindNameViewHolder(adapter: FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>, holder: PassengerNameViewModel.PassengerNameViewHolder, position: Int, payloads: MutableList<Any>?) {
        val guestItemAdapter: GuestItemAdapter = adapter as GuestItemAdapter
        // Position 0 gets the main-passenger title, and every other row gets a numbered title
        // using position + 1. For example, position 2 is shown as passenger 3.
        holder.titleView.text = if (position == 0) {
            guestItemAdapter.getLocalizer().getString(net.brasaro.trips.R.string.key_trips_label_booking_main_passenger_title_label)
        } else {
            guestItemAdapter.getLocalizer().getString(net.brasaro.trips.R.string.key_trips_label_booking_passenger_n_title_label, position + 1)
        }
        holder.nameView.text = this.name
    }

    /**
     * Separate from PersonViewModel.PersonViewHolder, but it reads the same two view ids from the
     * same person cell layout.
     */
    class PassengerNameViewHolder(view: View, adapter: GuestItemAdapter) : eu.davidea.viewholders.FlexibleViewHolder(view, adapter) {
        var titleView: TextView
        var nameView: TextView

        init {
            // The layout must contain person_title and person_name; if either is missing, the !!
            // throws while the holder is being built.
            titleView = contentView.findViewById(net.brasaro.trips.R.id.person_title)!!
            nameView = contentView.findViewById(net.brasaro.trips.R.id.person_name)!!
        }


    }
}
