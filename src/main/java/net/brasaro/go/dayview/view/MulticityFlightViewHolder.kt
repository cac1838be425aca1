/*
 * Binds one multicity flight-leg row. The constructor wires four tap targets to a
 * MulticityFlightClickListener. bind fills the origin, destination, date and title texts from a
 * MulticityFlightCellData and shows or hides the remove button. Listeners are attached once per
 * holder and read adapterPosition only when tapped, so a recycled holder reports the row it is
 * bound to at that moment, not the row it was created for.
 */
package net.brasaro.go.dayview.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.model.MulticityFlightCellData
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.shell.util.ui.DebouncedClickListener

class MulticityFlightViewHolder(
    private val rootView: View,
    clickListener: MulticityFlightClickListener
) :

    RecyclerView.ViewHolder(rootView) {

    /**
     * Each lookup uses !!, so a layout lacking any of these ids fails when the holder is
     * constructed.
     */
    private val fromTextView: GoBpkTextView = rootView.findViewById(R.id.fromText)!!
    private val toTextView: GoBpkTextView = rootView.findViewById(R.id.toText)!!
    private val legTitleView: GoBpkTextView = rootView.findViewById(R.id.legTitle)!!
    private val dateTextView: GoBpkTextView = rootView.findViewById(R.id.dateText)!!

    fun getRootView(): View {
        return rootView
    }

    init {
        // The origin and destination callbacks also get the holder view, found again through
        // getRootView, along with the position.
        rootView.findViewById<View>(R.id.originHolder)!!
            .setOnClickListener {
                clickListener.onOriginClicked(
                    getRootView().findViewById(R.id.originHolder)!!,
                    adapterPosition
                )
            }
        rootView.findViewById<View>(R.id.destinationHolder)!!
            .setOnClickListener {
                clickListener.onDestinationClicked(
                    getRootView().findViewById(R.id.destinationHolder)!!,
                    adapterPosition
                )
            }
        // Only the remove button goes through DebouncedClickListener; the other three targets use
        // plain lambdas.
        rootView.findViewById<View>(R.id.removeLegButton)!!
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View?) {
                    clickListener.onRemoveLegClicked(adapterPosition)
                }
            })
        rootView.findViewById<View>(R.id.dateHolder)!!
            .setOnClickListener { clickListener.onDateClicked(adapterPosition) }
    }

    fun bind(data: MulticityFlightCellData) {
        this.fromTextView.text = data.fromText
        // Hints are overwritten only when present, so a null hint leaves whatever hint a recycled
        // view already carried.
        if (data.fromHint != null) {
            this.fromTextView.hint = data.fromHint
        }
        this.toTextView.text = data.toText
        if (data.toHint != null) {
            this.toTextView.hint = data.toHint
        }
        this.dateTextView.text = data.dateText
        if (data.dateHint != null) {
            this.dateTextView.hint = data.dateHint
        }
        this.legTitleView.text = data.titleText

        // INVISIBLE, unlike GONE, keeps the button's space, so the row layout does not shift
        // between legs that can and cannot be removed.
        if (data.needsShowRemove) {
            (rootView.findViewById<View>(R.id.removeLegButton) as GoImageView).visibility =
                View.VISIBLE
        } else {
            (rootView.findViewById<View>(R.id.removeLegButton) as GoImageView).visibility =
                View.INVISIBLE
        }
    }
}
