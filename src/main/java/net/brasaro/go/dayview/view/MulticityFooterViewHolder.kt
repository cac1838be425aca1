/*
 * Holds the multicity footer row. It wires its add button to a MulticityFooterClickListener once,
 * and on each bind sets the button's label from MulticityFooterCellData.
 */
package net.brasaro.go.dayview.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.backpack.button.BpkButton
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.model.MulticityFooterCellData

class MulticityFooterViewHolder(private val view: View, val clickListener: MulticityFooterClickListener) : RecyclerView.ViewHolder(view) {
    init {
        view.findViewById<View>(R.id.addButton)!!.setOnClickListener {
            clickListener.onAddClicked()
        }
    }

    /**
     * The button is looked up again on every bind because no field keeps it.
     */
    fun bind(data: MulticityFooterCellData) {
        val addText: BpkButton = view.findViewById(R.id.addButton)!!
        addText.setText(data.addText)
    }
}
