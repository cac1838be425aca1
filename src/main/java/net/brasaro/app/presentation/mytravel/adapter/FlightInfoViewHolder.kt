/*
 * Fills a flight-information card from a FlightInfoViewModel with an airline row, a plane-type
 * row, a list of other amenities and a title. render first attaches a fresh AmenitiesAdapter to a
 * non-scrolling RecyclerView. It then splits viewModel.amenities into aircraft and non-aircraft
 * entries. Each section either fills its views and sets showView, or hides its label and value.
 * The title is set only if some section was shown; otherwise the whole card is hidden.
 */
package net.brasaro.app.presentation.mytravel.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView

import net.brasaro.app.domain.mytravel.FlightAmenityTypeEnum
import net.brasaro.app.presentation.mytravel.viewmodel.AmenityItemViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.FlightAmenityViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.FlightInfoViewModel
import net.brasaro.go.R
import net.brasaro.shell.localization.manager.LocalizationManager

class FlightInfoViewHolder constructor(private val view: View, private val context: Context, private val localizationManager: LocalizationManager, private val viewModel: FlightInfoViewModel) {
    /**
     * Set by any section that has data, and read at the end of render. It is never cleared, so a
     * later render call keeps an earlier true.
     */
    private var showView = false
    private lateinit var amenitiesAdapter: AmenitiesAdapter

    fun render() {
        // Created and attached before any data is known. The amenities section fills it later
        // through updateDataSet, so render must run before the lateinit adapter is used.
        amenitiesAdapter = AmenitiesAdapter(context)
        view.findViewById<RecyclerView>(R.id.amenities)!!.also {
            it.layoutManager = NoScrollLayoutManager(it.context)
            it.adapter = amenitiesAdapter
        }

        // The shown branches never set VISIBLE; they rely on the views being visible as laid out.
        if (viewModel.carrierName != null) {
            view.findViewById<TextView>(R.id.airline)!!.also {
                it.text = viewModel.carrierName
            }

            view.findViewById<TextView>(R.id.airline_label)!!.also {
                it.text = localizationManager.getLocalizedString(R.string.trips_label_flight_details_airline)
            }

            showView = true
        } else {
            view.findViewById<TextView>(R.id.airline_label)!!.also {
                it.visibility = View.GONE
            }

            view.findViewById<TextView>(R.id.airline)!!.also {
                it.visibility = View.GONE
            }
        }

        // Process aircraft/plane type
        val amenities = viewModel.amenities
        val aircraftAmenities = ArrayList<AmenityItemViewModel<*>>()

        amenities.forEach {
            // The safe cast yields null for entries that are not FlightAmenityViewModel, and null
            // never equals AIRCRAFT, so only flight amenities of type AIRCRAFT are collected.
            if ((it as? FlightAmenityViewModel)?.type == FlightAmenityTypeEnum.AIRCRAFT) {
                aircraftAmenities.add(it)
            }
        }

        if (aircraftAmenities.size > 0) {
            view.findViewById<TextView>(R.id.aircraft)!!.also {
                // Only the first aircraft entry is shown. The cast holds because only
                // FlightAmenityViewModel entries were added above.
                val item = aircraftAmenities[0] as FlightAmenityViewModel
                it.text = item.displayText
            }

            view.findViewById<TextView>(R.id.aircraft_label)!!.also {
                it.text = localizationManager.getLocalizedString(R.string.trips_label_flight_details_plane_type)
            }

            showView = true
        } else {
            view.findViewById<TextView>(R.id.aircraft_label)!!.also {
                it.visibility = View.GONE
            }

            view.findViewById<TextView>(R.id.aircraft)!!.also {
                it.visibility = View.GONE
            }
        }

        // Process amenities
        val otherAmenities = ArrayList<AmenityItemViewModel<*>>()

        amenities.forEach {
            // This is the complement of the aircraft filter, so non-flight entries also pass,
            // since null != AIRCRAFT. For [aircraft A, flight amenity B of another type,
            // non-flight C], A goes to the plane row and [B, C] go to the list.
            if ((it as? FlightAmenityViewModel)?.type != FlightAmenityTypeEnum.AIRCRAFT) {
                otherAmenities.add(it)
            }
        }

        if (otherAmenities.size > 0) {
            view.findViewById<TextView>(R.id.amenities_label)!!.also {
                it.text = localizationManager.getLocalizedString(R.string.trips_label_flight_details_airplane_amenities)
            }

            amenitiesAdapter.updateDataSet(otherAmenities)

            showView = true
        } else {
            view.findViewById<TextView>(R.id.amenities_label)!!.also {
                it.visibility = View.GONE
            }

            view.findViewById<RecyclerView>(R.id.amenities)!!.also {
                it.visibility = View.GONE
            }
        }

        if (showView) {
            view.findViewById<TextView>(R.id.title_label)!!.also {
                it.text = localizationManager.getLocalizedString(R.string.trips_label_flight_details_plane_information)
            }
        } else {
            view.visibility = View.GONE
        }
    }

    private class NoScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
        /**
         * Returning false keeps the amenities list from scrolling vertically on its own.
         */
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

}
