/*
 * Shared layout and view holder for person rows, so subclasses only fill in binding. The holder
 * looks up its title and name views once, when it is created.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcelable
import android.view.View
import android.widget.TextView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import net.brasaro.trips.R
import net.brasaro.trips.presentation.adapter.TripsAdapter

abstract class PersonViewModel(name: String) :
    PersonDetailViewModel<PersonViewModel.PersonHolder>(), Parcelable {

    override fun getLayoutRes() = R.layout.trips_details_person_cell

    /**
     * Requires a TripsAdapter, because any other adapter makes the cast throw.
     */
    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>
    ): PersonHolder = PersonHolder(view, adapter as TripsAdapter)

    class PersonHolder(view: View, adapter: TripsAdapter) : eu.davidea.viewholders.FlexibleViewHolder(view, adapter) {
        // Fails at creation with a NullPointerException if the layout lacks this id.
        val titleView: TextView = contentView.findViewById(R.id.person_title)!!
        val nameView: TextView = contentView.findViewById(R.id.person_name)!!
    }
}
