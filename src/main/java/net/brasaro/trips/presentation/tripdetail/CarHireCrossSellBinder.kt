/*
 * Fills a car hire cross-sell card from its view model and wires its buttons. The view holder
 * looks up its child views once, when it is created. bind sets the texts and the empty-state image
 * and sends both the view-all-cars text and the empty content to the search callback. It also runs
 * the dismiss animation, which ends with the item's removal callback.
 */
package net.brasaro.trips.presentation.tripdetail

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.text.BpkText
import net.brasaro.trips.R
import net.brasaro.trips.display.fadeIn
import net.brasaro.trips.display.fadeOut
import net.brasaro.trips.imageloading.loadFromUrl
import net.brasaro.trips.presentation.viewmodel.carhire.CarHireCrossSellViewModel

/**
 * Responsible for binding the [net.brasaro.trips.presentation.viewmodel.carhire.CarHireCrossSellViewModel]
 * to the [CarHireCrossSellViewHolder].
 */
class CarHireCrossSellBinder(
    private val removeListener: (() -> Unit)?,
    private val searchAllListener: ((CarHireCrossSellViewModel) -> Unit)?,
    private val dismissListener: ((CarHireCrossSellViewModel) -> Unit)?
) {

    companion object

    fun bind(item: CarHireCrossSellViewModel, holder: CarHireCrossSellViewHolder) {
        holder.viewModel = item
        holder.title.text = item.title
        holder.viewAllCars.text = item.searchButtonText
        holder.dismissButton.text = item.dismissButtonText
        holder.dismissConfirmationMessage.text = item.dismissedText
        holder.emptyMessage.text = item.emptyMessage
        holder.emptySearch.text = item.emptySearchButtonText

        holder.emptyImage.loadFromUrl(item.emptyIconUri, R.drawable.trips_car_xsell_default_img)

        // Both tap targets pass the same item. The listeners are nullable, so a missing listener
        // turns the tap into a no-op.
        holder.viewAllCars.setOnClickListener { searchAllListener?.invoke(item) }
        holder.emptyContent.setOnClickListener { searchAllListener?.invoke(item) }

        // Fades the main content out over 300 ms, then shows the dismissed content starting at
        // alpha 0 and fades it in over 300 ms. It then calls fadeOut(300, 300), and only after
        // that final fade do the dismiss and remove callbacks run, in that order.
        holder.dismissButton.setOnClickListener {
            holder.displayedContent.fadeOut(300) {
                holder.displayedContent.visibility = View.INVISIBLE
                holder.dismissedContent.alpha = 0f
                holder.dismissedContent.visibility = View.VISIBLE
                holder.dismissedContent.fadeIn(300) {
                    holder.dismissedContent.fadeOut(300, 300) {
                        dismissListener?.invoke(item)
                        removeListener?.invoke()
                    }
                }
            }
        }
    }

    class CarHireCrossSellViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView: View = view
        var viewModel: CarHireCrossSellViewModel? = null

        /**
         * Each lookup uses !!, so a layout that lacks any of these ids fails when the holder is
         * created, not during bind.
         */
        val displayedContent: View = view.findViewById(R.id.displayed_content)!!
        val dismissedContent: View = view.findViewById(R.id.dismissed_content)!!
        val emptyContent: View = view.findViewById(R.id.empty_content)!!

        val title: BpkText = view.findViewById(R.id.title)!!
        val viewAllCars: BpkText = view.findViewById(R.id.view_all_cars)!!
        val dismissConfirmationMessage: BpkText = view.findViewById(R.id.dismiss_confirmation_message)!!
        val dismissButton: BpkButton = view.findViewById(R.id.dismiss_button)!!

        val emptyImage: AppCompatImageView = view.findViewById(R.id.empty_image)!!
        val emptyMessage: BpkText = view.findViewById(R.id.empty_message)!!
        val emptySearch: BpkText = view.findViewById(R.id.empty_search)!!
    }
}
