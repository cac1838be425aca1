/*
 * The base for person rows that share one cell layout and one holder type. Subclasses supply the
 * name and the binding. Holder creation casts the adapter to GuestItemAdapter.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.view.View
import android.widget.TextView
import eu.davidea.flexibleadapter.FlexibleAdapter
import net.brasaro.app.presentation.mytravel.adapter.GuestItemAdapter

/**
 * name is open so that data subclasses such as PassengerViewModel can override it with their own
 * constructor property.
 */
abstract class PersonViewModel(open val name: String) : PersonDetailViewModel<PersonViewModel.PersonViewHolder>() {
    override fun getLayoutRes(): Int {
        return net.brasaro.trips.R.layout.trips_details_person_cell
    }

    fun createPersonHolder(view: View, adapter: FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>): PersonViewModel.PersonViewHolder {
        return PersonViewModel.PersonViewHolder(view, adapter as GuestItemAdapter)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>): PersonViewModel.PersonViewHolder {
        return createPersonHolder(view, adapter)
    }

    class PersonViewHolder(view: View, adapter: GuestItemAdapter) : eu.davidea.viewholders.FlexibleViewHolder(view, adapter) {
        var titleView: TextView
        var nameView: TextView

        init {
            // The !! calls require the layout to contain both person_title and person_name.
            titleView = contentView.findViewById(net.brasaro.trips.R.id.person_title)!!
            nameView = contentView.findViewById(net.brasaro.trips.R.id.person_name)!!
        }
    }
}
