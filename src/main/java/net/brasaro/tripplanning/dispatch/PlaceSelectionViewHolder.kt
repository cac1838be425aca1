/*
 * Renders the current-location row of the place list, choosing its texts and whether a spinner or
 * an icon shows from the item's location state. The four child views are looked up once at
 * construction, and bind installs a click listener that passes the bound item back to the caller.
 */
package net.brasaro.tripplanning.dispatch

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.backpack.spinner.BpkSpinner
import net.brasaro.backpack.text.BpkText
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.placesearch.state.ListItem

class PlaceSelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The !! makes construction throw a NullPointerException if the row layout lacks any of these
     * four ids.
     */
    private val titleView: BpkText = itemView.findViewById<BpkText>(R.id.place_selection_title)!!
    private val subtitleView: BpkText = itemView.findViewById<BpkText>(R.id.place_selection_subtitle)!!
    private val iconView: ImageView = itemView.findViewById<ImageView>(R.id.place_selection_icon)!!
    private val spinner: BpkSpinner = itemView.findViewById<BpkSpinner>(R.id.place_selection_spinner)!!

    fun bind(item: ListItem.CurrentLocation, onSelectedListener: (ListItem) -> Unit) {
        val context = itemView.context
        // The listener is replaced on every bind, so a recycled row reports the item it was last
        // bound to.
        itemView.setOnClickListener { onSelectedListener(item) }

        // Denied and Loaded show the icon and hide the spinner, Locating does the reverse;
        // INVISIBLE keeps the hidden view's space so the row does not shift. Only Loaded carries a
        // place, whose title replaces the fixed current-location title.
        when (val itemState = item.state) {
            ListItem.CurrentLocation.CurrentLocationState.Denied -> {
                titleView.text = context.getString(R.string.key_onboarding_wherefrom_current_location)
                subtitleView.text = context.getString(R.string.key_onboarding_wherefrom_use_current_location)
                spinner.visibility = View.INVISIBLE
                iconView.visibility = View.VISIBLE
            }

            ListItem.CurrentLocation.CurrentLocationState.Locating -> {
                titleView.text = context.getString(R.string.key_onboarding_wherefrom_current_location)
                subtitleView.text = context.getString(R.string.key_onboarding_wherefrom_current_location_loading)
                spinner.visibility = View.VISIBLE
                iconView.visibility = View.INVISIBLE
            }

            is ListItem.CurrentLocation.CurrentLocationState.Loaded -> {
                titleView.text = itemState.place.title
                subtitleView.text = context.getString(R.string.key_onboarding_wherefrom_my_current_location)
                spinner.visibility = View.INVISIBLE
                iconView.visibility = View.VISIBLE
            }
        }
    }
}
