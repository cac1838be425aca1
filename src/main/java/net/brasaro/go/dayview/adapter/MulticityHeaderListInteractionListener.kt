/*
 * Receives the multicity header list's clicks: add, plus per-position remove, calendar, origin and
 * destination, the last two with their view.
 */
package net.brasaro.go.dayview.adapter

import android.view.View

interface MulticityHeaderListInteractionListener {
    fun onAddClicked()
    fun onRemoveClicked(position: Int)
    fun onCalendarClicked(position: Int)
    fun onOriginClicked(view: View, position: Int)
    fun onDestinationClicked(view: View, position: Int)
}
