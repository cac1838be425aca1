/*
 * Turns a saved-flights timeline widget into a list row that shows a nested vertical list of saved
 * flights and a localized count label. The row model holds a list of SavedFlightViewModel, built
 * either directly or by mapping each element of a SavedFlightsWidget. The view holder is created
 * against a MyTravelAdapter, while binding reads the localization manager and click callback from
 * a TravelItemAdapter. For parceling, the list size is written first and then each flight in
 * order, and the creator reads them back in that same order.
 */
package net.brasaro.app.presentation.mytravel.viewmodel.savedflights

import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import net.brasaro.app.domain.mytravel.SavedFlightsWidget
import net.brasaro.app.presentation.mytravel.adapter.MyTravelAdapter
import net.brasaro.app.presentation.mytravel.adapter.SavedFlightsAdapter
import net.brasaro.app.presentation.mytravel.adapter.TravelItemAdapter
import net.brasaro.app.presentation.mytravel.viewmodel.TimelineItemViewModel
import net.brasaro.trips.R

data class SavedFlightsWidgetItemViewModel(val savedFlights: List<SavedFlightViewModel>) : TimelineItemViewModel(), Parcelable {

    /**
     * Maps each domain element one-to-one and keeps the list order, so the nested list shows
     * flights in the widget's order.
     */
    constructor(item: SavedFlightsWidget) : this(item.elements.map { SavedFlightViewModel(it) })
    // region Helper Methods

    override fun getLayoutRes() = R.layout.mytravel_item_saved_flights_widget

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): SavedFlightsWidgetHolder {
        // The cast throws if the hosting adapter is not a MyTravelAdapter.
        return SavedFlightsWidgetHolder(view, adapter as MyTravelAdapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>?) {

        // With any other adapter type the holder is left unbound, because the localization manager
        // and click callback come from TravelItemAdapter.
        if (adapter !is TravelItemAdapter) return

        with(holder as SavedFlightsWidgetHolder) {

            // A new layout manager, adapter and pool are set on every bind, so a recycled holder
            // never keeps the previous row's flights.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

            val savedFlightsAdapter = SavedFlightsAdapter(recyclerView.context, adapter.localizationManager, adapter.onSavedFlightClick)
            savedFlightsAdapter.setItems(savedFlights)
            recyclerView.adapter = savedFlightsAdapter

            // Gives the nested list a new, empty pool on each bind, so it shares no recycled rows
            // with a pool set earlier.
            recyclerView.recycledViewPool = RecyclerView.RecycledViewPool()

            // Counts 1 to 9 use their own fixed strings, while any other size falls to the
            // formatted string. For example, 12 flights give count_n formatted with 12, and an
            // empty list also takes that branch with 0.
            countText.text = when (savedFlights.size) {
                1 -> adapter.localizationManager.getLocalizedString(R.string.key_trips_label_saved_flights_count_1)
                2 -> adapter.localizationManager.getLocalizedString(R.string.key_trips_label_saved_flights_count_2)
                3 -> adapter.localizationManager.getLocalizedString(R.string.key_trips_label_saved_flights_count_3)
                4 -> adapter.localizationManager.getLocalizedString(R.string.key_trips_label_saved_flights_count_4)
                5 -> adapter.localizationManager.getLocalizedString(R.string.key_trips_label_saved_flights_count_5)
                6 -> adapter.localizationManager.getLocalizedString(R.string.key_trips_label_saved_flights_count_6)
                7 -> adapter.localizationManager.getLocalizedString(R.string.key_trips_label_saved_flights_count_7)
                8 -> adapter.localizationManager.getLocalizedString(R.string.key_trips_label_saved_flights_count_8)
                9 -> adapter.localizationManager.getLocalizedString(R.string.key_trips_label_saved_flights_count_9)
                else -> adapter.localizationManager.getLocalizedFormattedString(R.string.key_trips_label_saved_flights_count_n, savedFlights.size)
            }
        }
    }

    // endregion Helper Methods

    // region Parcelable

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first, because createFromParcel reads it to know how many flights
        // follow.
        parcel.writeInt(savedFlights.size)
        // Each flight is written with flags 0, whatever flags this call received.
        savedFlights.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedFlightsWidgetItemViewModel> = SavedFlightsWidgetItemCreator()
    }

    class SavedFlightsWidgetItemCreator : Parcelable.Creator<SavedFlightsWidgetItemViewModel> {

        override fun createFromParcel(`in`: Parcel): SavedFlightsWidgetItemViewModel {
            val size = `in`.readInt()
            // Reads exactly size flights, in the order they were written, by using
            // SavedFlightViewModel's creator.
            return SavedFlightsWidgetItemViewModel((0 until size).map { SavedFlightViewModel.CREATOR.createFromParcel(`in`) as SavedFlightViewModel })
        }

        override fun newArray(size: Int) = arrayOfNulls<SavedFlightsWidgetItemViewModel>(size)
    }

    // endregion Parcelable
}
