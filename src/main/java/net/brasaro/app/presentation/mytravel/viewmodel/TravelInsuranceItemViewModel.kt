/*
 * Binds a travel insurance widget's texts into its timeline card and wires the card's clicks. Both
 * click listeners get the holder, this item and the adapter. TravelItemAdapter.removeWidget finds
 * these items by travelInsurance.widgetId.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import kotlinx.android.parcel.Parcelize
import net.brasaro.app.domain.mytravel.TravelInsuranceWidget
import net.brasaro.shell.ui.view.GoBpkCardView
import net.brasaro.trips.R

/**
 * Timeline card offering travel insurance for a booking: its texts, a read more toggle over the expanded text
 * (ExpandToggleClickListener) and a dismiss action (DismissOnClickListener) that swaps the card for its dismissed
 * message and then removes it.
 */
@Parcelize
data class TravelInsuranceItemViewModel(val travelInsurance: TravelInsuranceViewModel) :
    TimelineItemViewModel<TravelInsuranceItemViewModel.ViewHolder>() {

    /**
     * Wraps the domain widget in a TravelInsuranceViewModel.
     */
    constructor(widget: TravelInsuranceWidget) : this(TravelInsuranceViewModel(widget))

    override fun getLayoutRes(): Int = R.layout.trips_travel_insurance_card

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder, position: Int, payloads: MutableList<Any>?) {
        holder.titleView.text = travelInsurance.title
        holder.textView.text = travelInsurance.collapsedText
        holder.expandableContent.text = travelInsurance.expandedText
        holder.readMoreButton.text = travelInsurance.readMoreText
        // Each bind resets the card to collapsed, with the expanded text hidden and the chevron
        // pointing down, so a recycled holder starts collapsed whatever it showed before.
        holder.expandableContent.visibility = View.GONE
        holder.readMoreChevron.setImageResource(R.drawable.bpk_chevron_down)
        holder.dismissButton.text = travelInsurance.dismissButtonText
        holder.confirmButton.text = travelInsurance.confirmButtonText
        holder.dismissedMessage.text = travelInsurance.dismissedText
        // The position is the one at bind time.
        holder.cardContent.setAnalyticsContextProvider(CardPositionDataProvider(holder, position))
        holder.expandContainer.setOnClickListener(ExpandToggleClickListener(holder, this, adapter))
        // Listeners are set anew on each bind, replacing those of the item the holder showed
        // before.
        holder.dismissButton.setOnClickListener(DismissOnClickListener(holder, this, adapter))
    }

    /**
     * Every view is looked up with !!, so the layout must contain all these ids or the holder
     * throws on creation; bindViewHolder does not touch dismissedContainer.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val titleView: TextView = view.findViewById(R.id.title)!!
        val textView: TextView = view.findViewById(R.id.text)!!
        val expandContainer: View = view.findViewById(R.id.expand_container)!!
        val expandableContent: TextView = view.findViewById(R.id.expanded_text)!!
        val readMoreButton: TextView = view.findViewById(R.id.read_more)!!
        val readMoreChevron: ImageView = view.findViewById(R.id.chevron)!!
        val dismissButton: TextView = view.findViewById(R.id.dismiss_label)!!
        val confirmButton: TextView = view.findViewById(R.id.go_to_web)!!
        val dismissedMessage: TextView = view.findViewById(R.id.confirmation_message)!!
        val cardContent: GoBpkCardView = view.findViewById(R.id.displayed_content)!!
        val dismissedContainer: View = view.findViewById(R.id.dismissed_content)!!
    }
}
