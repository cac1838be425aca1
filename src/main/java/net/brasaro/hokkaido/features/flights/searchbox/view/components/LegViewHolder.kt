/*
 * Binds one journey leg row: origin, destination and date views show texts from a
 * SearchField.LegInput, and taps go to a LegClickListener with the row's current adapter position.
 * Listeners are set once at construction, while bind only refreshes texts, hints, title and the
 * remove button's visibility, so rebinding a recycled holder adds no listeners.
 */
package net.brasaro.hokkaido.features.flights.searchbox.view.components

import android.view.View
import android.widget.ImageView
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.search.model.SearchField

class LegViewHolder(
    private val view: View,
    clickListener: LegClickListener
) : BaseViewHolder(view) {

    /**
     * The inflated layout must contain all five ids, or construction throws on the !!.
     */
    private val origin: PlaceSelectionView = view.findViewById(R.id.origin)!!
    private val destination: PlaceSelectionView = view.findViewById(R.id.destination)!!
    private val removeLegButton: ImageView = view.findViewById(R.id.removeLegButton)!!
    private val legIndex: BpkText = view.findViewById(R.id.legIndex)!!
    private val dateText: BpkText = view.findViewById(R.id.dateText)!!

    init {
        // adapterPosition is read when the tap happens, not at bind time, so it follows moved
        // rows, but it can be NO_POSITION while the row is being removed.
        origin.setOnClickListener { clickListener.onOriginClicked(adapterPosition) }
        destination.setOnClickListener { clickListener.onDestinationClicked(adapterPosition) }
        removeLegButton.setOnClickListener { clickListener.onRemoveLegClicked(adapterPosition) }
        dateText.setOnClickListener { clickListener.onDateClicked(adapterPosition) }
    }

    override fun bind(uiModel: SearchField) {
        // Throws IllegalArgumentException for any other SearchField kind.
        require(uiModel is SearchField.LegInput)

        origin.placeText.text = uiModel.fromText
        // A hint is set only when the model has one. A null keeps whatever hint the view already
        // shows, which may come from an earlier bind of this recycled holder.
        uiModel.fromHint?.let { origin.placeText.hint = it }
        destination.placeText.text = uiModel.toText
        uiModel.toHint?.let { destination.placeText.hint = it }

        dateText.text = uiModel.dateText
        uiModel.dateHint?.let { dateText.hint = it }

        legIndex.text = uiModel.title

        removeLegButton.visibility = if (uiModel.isRemovable) View.VISIBLE else View.GONE
    }
}
