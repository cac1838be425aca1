/*
 * Callbacks from a flight leg row. Each one carries the adapter position, and origin and
 * destination also pass the tapped view.
 */
package net.brasaro.go.dayview.listcell

import android.view.View

interface MulticityFlightCellClickListener {

    fun onOriginClicked(origin: View, adapterPosition: Int)
    fun onDestinationClicked(destination: View, adapterPosition: Int)
    fun onRemoveClicked(adapterPosition: Int)
    fun onCalendarClicked(adapterPosition: Int)
}
