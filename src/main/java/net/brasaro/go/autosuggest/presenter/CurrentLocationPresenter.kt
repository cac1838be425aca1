/*
 * Supplies a leanback row item that is only an inflated static layout: a view holder is created
 * from the fixed current-location cell, and nothing is ever bound to it or cleared from it.
 */
package net.brasaro.go.autosuggest.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import net.brasaro.go.R

/**
 * Presenter for Autosuggest Current Location
 */
class CurrentLocationPresenter : Presenter() {

    override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder {
        val context = viewGroup.context
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.cell_autosuggest_current_location, viewGroup, false)

        return CurrentLocationViewHolder(view)
    }

    /**
     * Both bind and unbind do nothing, because the cell shows no per-item data.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, o: Any) {}
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

    private class CurrentLocationViewHolder(itemView: View) : ViewHolder(itemView)
}
