/*
 * Shows airport rows, each with a checkbox. Assigning airports redraws the whole list. Binding
 * sets each checkbox from its item's isChecked, writes user changes back into that item and
 * reports them to the listener. Tapping anywhere on a row flips the checkbox unless it is
 * disabled.
 */
package net.brasaro.go.dayview.view.sortfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.platform.flights.model.AirportItem
import net.brasaro.shell.ui.view.GoBpkCheckBox
import net.brasaro.shell.ui.view.GoBpkTextView

class AirportAdapter constructor(
        var listener: OnAirportCheckedListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var airports: List<AirportItem> = listOf()
        set(value) {
            field = value
            // A full refresh with no per-item change events.
            notifyDataSetChanged()
        }
    class AirportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: GoBpkTextView = itemView.findViewById(R.id.airport_title)!!
        val checkBox: GoBpkCheckBox = itemView.findViewById(R.id.airport_checkbox)!!
        init {
            // Flipping the box here fires the checked listener that onBindViewHolder installs.
            itemView.setOnClickListener {
                if (checkBox.isEnabled) {
                    checkBox.isChecked = !checkBox.isChecked
                }
            }
        }
    }

    interface OnAirportCheckedListener {
        fun onAirportChecked(airportId: String, isChecked: Boolean)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder always returning AirportViewHolder, since there is
        // a single view type.
        val airportViewHolder = holder as AirportViewHolder
        airportViewHolder.titleView.text = airports[position].name
        // The old listener is cleared first, so setting the bound state on a recycled holder does
        // not report it against the previous row.
        airportViewHolder.checkBox.setOnCheckedChangeListener(null)
        airportViewHolder.checkBox.isChecked = airports[position].isChecked
        // The lambda captures the position at bind time. It mutates that item in place and then
        // notifies the listener.
        airportViewHolder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            airports[position].isChecked = isChecked
            listener?.onAirportChecked(airports[position].id, isChecked)
        }

        // Prevent users from unchecking the last airport
        airportViewHolder.checkBox.isEnabled = itemCount != 1
    }

    override fun getItemCount(): Int {
        return airports.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val itemCell = LayoutInflater.from(parent.context).inflate(R.layout.cell_airport, parent, false)
        return AirportViewHolder(itemCell)
    }


}
