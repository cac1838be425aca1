/*
 * Binds one multi-city flight leg row: origin, destination, date, title and a remove button. The
 * text views are looked up once and kept in fields. Each tap sends the holder's adapter position
 * to the listener, and setData fills the texts and sets whether the remove button is visible.
 */
package net.brasaro.go.dayview.listcell

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import net.brasaro.go.R
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.shell.ui.view.GoLinearLayout
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.go.dayview.adapter.MulticityFlightCellData
import net.brasaro.shell.util.ui.DebouncedClickListener

internal class MulticityFlightCell(val view: View, clickListener: MulticityFlightCellClickListener) : RecyclerView.ViewHolder(view) {

    private val fromText = view.findViewById<GoTextView>(R.id.fromText)!!
    private val toText = view.findViewById<GoTextView>(R.id.toText)!!
    private val titleText = view.findViewById<TextView>(R.id.legTitle)!!
    private val dateText = view.findViewById<GoTextView>(R.id.dateText)!!

    /**
     * Positions are read when the tap happens, not at bind time, so a holder the adapter has moved
     * still reports its current row.
     */
    init {
        view.findViewById<GoLinearLayout>(R.id.originHolder)!!.setOnClickListener {
            clickListener.onOriginClicked(view.findViewById<GoLinearLayout>(R.id.originHolder)!!, adapterPosition)
        }

        view.findViewById<GoLinearLayout>(R.id.destinationHolder)!!.setOnClickListener {
            clickListener.onDestinationClicked(view.findViewById<GoLinearLayout>(R.id.destinationHolder)!!, adapterPosition)
        }

        // Remove goes through DebouncedClickListener, so the listener is called from
        // onDebouncedClick rather than from a plain click lambda.
        view.findViewById<GoImageView>(R.id.removeLegButton)!!.setOnClickListener(object : DebouncedClickListener() {

            override fun onDebouncedClick(v: View?) {
                clickListener.onRemoveClicked(adapterPosition)
            }
        })

        view.findViewById<GoLinearLayout>(R.id.dateHolder)!!.setOnClickListener {
            clickListener.onCalendarClicked(adapterPosition)
        }

    }


    fun setData(data: MulticityFlightCellData) {

        fromText.text = data.fromText
        // A null hint leaves whatever hint the view already had, which may come from an earlier
        // bind of this recycled holder.
        data.fromHint?.let {
            fromText.hint = it
        }

        toText.text = data.toText
        data.toHint?.let {
            toText.hint = it
        }

        dateText.text = data.dateText
        data.dateHint?.let {
            dateText.hint = it
        }

        titleText.text = data.titleText

        if (data.needsShowRemove) {
            view.findViewById<GoImageView>(R.id.removeLegButton)!!.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the button's space, so the row layout stays the same whether or not
            // removal is offered.
            view.findViewById<GoImageView>(R.id.removeLegButton)!!.visibility = View.INVISIBLE
        }
    }
}
