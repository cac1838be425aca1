/*
 * Callbacks a multi-city header fragment forwards to its parent: per-leg origin, destination and
 * calendar taps, and the updated leg list.
 */
package net.brasaro.go.dayview.fragment

import android.view.View

import net.brasaro.go.platform.flights.parameter.SearchConfigLeg

interface MulticityHeaderFragmentInteractionInterface {
    fun onOriginClicked(view: View, position: Int)
    fun onDestinationClicked(view: View, position: Int)
    fun onCalendarClicked(position: Int)
    fun searchConfigLegsChanged(legs: List<SearchConfigLeg>)
}
