/*
 * Shows a TravelInsuranceViewModel as a FlexibleAdapter card whose text expands and collapses, and
 * which offers a confirm action and a dismiss action. bindViewHolder fills the ViewHolder's views
 * from the view model and resets them to the collapsed state. It also wires click listeners that
 * call back into the owning TravelItemAdapter. Dismissing runs a chain of fades that ends by
 * telling the adapter and removing this item from it. The item must live in a TravelItemAdapter,
 * because createViewHolder and the click listeners both cast to it.
 */
package net.brasaro.trips.presentation.viewmodel

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import net.brasaro.shell.ui.view.GoBpkCardView
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.trips.R
import net.brasaro.trips.display.fadeIn
import net.brasaro.trips.display.fadeOut
import net.brasaro.trips.presentation.adapter.TripDetailAdapter as TravelItemAdapter

class TravelInsuranceAdapterItem(val viewModel: TravelInsuranceViewModel) : AbstractTravelItem<TravelInsuranceAdapterItem.ViewHolder>() {
    companion object {
        /**
         * One duration shared by every step of the dismissal fade chain.
         */
        private const val FADE_DURATION = 300L
    }

    /**
     * Two items are equal when their view models are equal, and hashCode uses the same value so
     * the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TravelInsuranceAdapterItem) return false
        return viewModel == other.viewModel
    }

    override fun hashCode(): Int {
        return viewModel.hashCode()
    }

    override fun toString(): String {
        return "TravelInsuranceAdapterItem(viewModel=$viewModel)"
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder.setBookingId(viewModel.bookingId)

        holder.titleView.text = viewModel.title
        holder.textView.text = viewModel.collapsedText
        holder.expandedTextView.text = viewModel.expandedText
        holder.dismissLabel.text = viewModel.dismissButtonText
        holder.goToWebView.text = viewModel.confirmButtonText
        holder.readMoreView.text = viewModel.readMoreText
        // Holders are recycled, so each bind restores the collapsed state; otherwise a card could
        // show another item's expanded text and up chevron.
        holder.expandedTextView.visibility = View.GONE
        holder.chevronView.setImageResource(R.drawable.bpk_chevron_down)
        holder.confirmationMessageView.text = viewModel.dismissedText

        // The toggle takes the expanded text's current visibility as its state and flips that
        // visibility, the label and the chevron together.
        holder.expandContainer.setOnClickListener {
            if (holder.expandedTextView.visibility == View.VISIBLE) {
                holder.expandedTextView.visibility = View.GONE
                holder.readMoreView.text = viewModel.readMoreText
                holder.chevronView.setImageResource(R.drawable.bpk_chevron_down)
            } else {
                holder.expandedTextView.visibility = View.VISIBLE
                holder.readMoreView.text = viewModel.readLessText
                holder.chevronView.setImageResource(R.drawable.bpk_chevron_up)
            }
        }

        // Analytics receive the position passed to this bind.
        if (adapter is TravelItemAdapter) {
            holder.displayedContent.setAnalyticsContextProvider { context ->
                context["TripsTravelInsuranceCardPosition"] = position
            }
        }

        // The confirm tap passes the view model to the adapter's home action, if one is set.
        holder.goToWebView.setOnClickListener {
            (adapter as TravelItemAdapter).onHomeAction?.invoke(viewModel)
        }
        holder.dismissButton.setOnClickListener {
            val travelItemAdapter = adapter as TravelItemAdapter
            // Hide the card, briefly show the dismissal message, then remove the item
            holder.displayedContent.fadeOut(FADE_DURATION) {
                holder.displayedContent.visibility = View.INVISIBLE
                // Alpha is set to 0 before the view turns visible, so the view appears only
                // through the fade in and does not flash at full opacity.
                holder.dismissedContent.alpha = 0F
                holder.dismissedContent.visibility = View.VISIBLE
                holder.dismissedContent.fadeIn(FADE_DURATION) {
                    holder.dismissedContent.fadeOut(FADE_DURATION, FADE_DURATION) {
                        // The secondary callback receives the view model before the item is
                        // removed, with a delay of 0.
                        travelItemAdapter.onHomeSecondary?.invoke(viewModel)
                        travelItemAdapter.removeItemWithDelay(this@TravelInsuranceAdapterItem, 0L, true)
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.trips_travel_insurance_card

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): ViewHolder {
        // The holder needs a TravelItemAdapter, and this cast throws for any other adapter.
        return TravelInsuranceAdapterItem.ViewHolder(view, adapter as TravelItemAdapter)
    }

    class ViewHolder(
        private val view: View,
        adapter: TravelItemAdapter
    ) : eu.davidea.viewholders.FlexibleViewHolder(view, adapter) {

        /**
         * Each view is looked up once when the holder is made, and a layout missing any of these
         * ids throws at that point.
         */
        val titleView: GoBpkTextView = contentView.findViewById(R.id.title)!!
        val expandedTextView: GoBpkTextView = contentView.findViewById(R.id.expanded_text)!!
        val textView: GoBpkTextView = contentView.findViewById(R.id.text)!!
        val expandContainer: ViewGroup = contentView.findViewById(R.id.expand_container)!!
        val readMoreView: GoBpkTextView = contentView.findViewById(R.id.read_more)!!
        val chevronView: AppCompatImageView = contentView.findViewById(R.id.chevron)!!
        val dismissLabel: GoBpkTextView = contentView.findViewById(R.id.dismiss_label)!!
        val goToWebView: GoBpkTextView = contentView.findViewById(R.id.go_to_web)!!
        val confirmationMessageView: GoBpkTextView = contentView.findViewById(R.id.confirmation_message)!!
        val displayedContent: GoBpkCardView = contentView.findViewById(R.id.displayed_content)!!
        /**
         * This looks up the same id as dismissLabel, so the dismiss button and its label are one
         * view.
         */
        val dismissButton: GoBpkTextView = contentView.findViewById(R.id.dismiss_label)!!
        val dismissedContent: LinearLayout = contentView.findViewById(R.id.dismissed_content)!!

        fun setBookingId(bookingId: String) {
            // The booking id is not kept by this holder.
        }
    }
}
