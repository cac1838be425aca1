/*
 * Callbacks a multicity leg row fires for date, remove, origin and destination taps, keyed by
 * position.
 */
package net.brasaro.go.dayview.view

import android.view.View

interface MulticityFlightClickListener {
    fun onDateClicked(position: Int)
    fun onRemoveLegClicked(position: Int)
    fun onDestinationClicked(view: View, position: Int)
    fun onOriginClicked(view: View, position: Int)
}
