/*
 * Callbacks for a multicity leg list: one delivers the whole SearchConfigLeg list, the others
 * report date, origin and destination taps by position.
 */
package net.brasaro.go.dayview.view

import android.view.View
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg

interface MulticityLegsClickListener {
    fun onLegsReceived(legs: List<SearchConfigLeg>)
    fun onDateClicked(position: Int)
    fun onDestinationClicked(view: View, position: Int)
    fun onOriginClicked(view: View, position: Int)
}
