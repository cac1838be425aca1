/*
 * Shows the last card of the hotel list. It binds no hotel data and only forwards taps on its
 * button to the callback it was given.
 */
package net.brasaro.themedhotels.widget.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.themedhotels.widget.R

class AllHotelsViewHolder(view: View, allHotelsClickListener: () -> Unit) : RecyclerView.ViewHolder(view) {

    private val allHotelsView = view

    init {
        // The `!!` makes a layout without `allHotelsButton` fail when the holder is built.
        allHotelsView.findViewById<GoBpkButton>(R.id.allHotelsButton)!!
            .setOnClickListener { allHotelsClickListener.invoke() }
    }

}
