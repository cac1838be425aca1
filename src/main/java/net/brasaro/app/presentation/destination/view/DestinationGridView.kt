/*
 * Binds a titled two-column grid of nearby destination places onto an already inflated layout. The
 * constructor finds the title and recycler views by id, sets the title once and attaches one
 * adapter built with the localization manager and click listener. Each later call to show hands a
 * new list to that same adapter.
 */
package net.brasaro.app.presentation.destination.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View

import net.brasaro.app.entity.destination.DestinationNearbyList
import net.brasaro.app.entity.destination.DestinationNearbyPlace
import net.brasaro.app.presentation.destination.adapter.DestinationGridAdapter
import net.brasaro.go.R
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.shell.localization.manager.LocalizationManager

class DestinationGridView(
        private val layout: View,
        private val title: String,
        private val localizationManager: LocalizationManager,
        private val clickListener: (DestinationNearbyPlace) -> Unit
) {

    private val destinationGridAdapter: DestinationGridAdapter

    init {
        destinationGridAdapter = DestinationGridAdapter(localizationManager, clickListener)

        // Both lookups use !!, so a layout missing either id makes construction throw instead of
        // failing later.
        val destinationGridTitle = layout.findViewById<GoTextView>(R.id.destinationGridTitle)!!
        destinationGridTitle.text = title

        layout.findViewById<RecyclerView>(R.id.destinationGridRecyclerview)!!.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = destinationGridAdapter
        }
    }

    fun show(destinationNearbyList: DestinationNearbyList) {
        destinationGridAdapter.setItems(destinationNearbyList)
    }

}
