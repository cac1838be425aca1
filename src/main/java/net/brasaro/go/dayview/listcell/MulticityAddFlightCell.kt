/*
 * Holds the footer row of the multi-city leg list. Taps on its button are reported through the
 * listener, and its label text comes from the footer cell data.
 */
package net.brasaro.go.dayview.listcell

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import net.brasaro.go.R
import net.brasaro.shell.ui.view.GoLinearLayout
import net.brasaro.go.dayview.adapter.MulticityFooterCellData

internal class MulticityAddFlightCell(private val view: View, val clickListener: MulticityAddFlightCellClickListener): RecyclerView.ViewHolder(view) {

    init {
        // This is wired once when the holder is built, so binding new data later never adds more
        // listeners.
        view.findViewById<GoLinearLayout>(R.id.addButton)!!.setOnClickListener { clickListener.addClicked() }
    }

    fun setData(data: MulticityFooterCellData) {
        val addFlightTextView = view.findViewById<TextView>(R.id.addFlightText)!!
        addFlightTextView.text = data.addText
    }
}
