/*
 * Leanback presenter for a fixed current-location row in the autosuggest list; the layout holds
 * all of its content, so binding sets nothing.
 */
package net.brasaro.go.platform.flights.listcell

import androidx.leanback.widget.Presenter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.brasaro.go.R

/**
 * Presenter for Current Location Autosuggest
 */
class AutoSuggestCurrentLocationCell : Presenter() {

    override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder {
        // attachToRoot is false because the list adds the row view to its parent itself.
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.cell_autosuggest_current_location, viewGroup, false)
        return AutoSuggestCurrentLocationCellViewHolder(view)
    }

    /**
     * The bound item is ignored, so the row looks the same for every object.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, o: Any) {

    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }

    private class AutoSuggestCurrentLocationCellViewHolder(itemView: View) : ViewHolder(itemView)
}
