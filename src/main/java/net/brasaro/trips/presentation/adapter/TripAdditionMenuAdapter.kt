/*
 * A ListView-style BaseAdapter for a bottom menu of trip addition options, backed by a fixed list.
 * getView reuses a recycled row when one is given. It sets the option title and then picks an icon
 * by the option's concrete type.
 */
package net.brasaro.trips.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.trips.R
import net.brasaro.trips.domain.TripAdditionFlightsDayViewItem
import net.brasaro.trips.domain.TripAdditionHotelsDayViewItem
import net.brasaro.trips.domain.TripAdditionItem
import net.brasaro.trips.domain.TripAdditionNewTripItem
import net.brasaro.trips.domain.TripAdditionTripPlanningItem

class TripAdditionMenuAdapter(private val context: Context, private val options: List<TripAdditionItem>) : BaseAdapter() {
    override fun getItem(position: Int): TripAdditionItem {
        return options[position]
    }

    /**
     * Rows have no stable identity beyond their index, so the position doubles as the id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return options.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        // A recycled row is reused as is and only re-bound; inflation happens just for new rows.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.trip_addition_bottom_menu_item, parent, false)
        }
        val subtitleView: TextView? = view?.findViewById(R.id.title)

        bindMenuItem(view!!, position)

        return view
    }

    private fun bindMenuItem(currentItem: View, position: Int) {
        // The !! throws if the row layout lacks option_name, and the same holds for image below.
        val title = currentItem.findViewById<GoBpkTextView>(R.id.option_name)!!
        title.text = getItem(position).title

        val image = currentItem.findViewById<GoImageView>(R.id.image)!!

        val value = getItem(position)
        // This when is an expression with no else branch, so it has to cover every
        // TripAdditionItem subtype. A new subtype will not compile until it gets an icon here. Two
        // subtypes share the flight icon.
        val drawableId: Int = when (value) {
            is TripAdditionTripPlanningItem -> {
                R.drawable.bpk_flight
            }
            is TripAdditionFlightsDayViewItem -> {
                R.drawable.bpk_flight
            }
            is TripAdditionHotelsDayViewItem -> {
                R.drawable.bpk_hotels
            }
            is TripAdditionNewTripItem -> {
                R.drawable.bpk_baggage
            }
        }

        // AppCompatResources loads the drawable, including vector drawables, in a way that works
        // across platform versions.
        image.setImageDrawable(AppCompatResources.getDrawable(context, drawableId))
    }
}
