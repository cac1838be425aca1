/*
 * Binds eco-contender cards in the day view. After the base itinerary binding, it fills the
 * header, subtitle and details from string resources and wires the expand toggle and learn-more
 * button to the view holder. Each bind first collapses the holder so a recycled card starts
 * closed. Later taps go through the two private listeners, which call back into the same holder.
 */
package net.brasaro.go.dayview.ecocontender

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.callbacks.ItinerarySelectionListener
import net.brasaro.go.dayview.pojo.EcoDayViewItinerary
import net.brasaro.shell.ui.view.text.LocalisationAttributor
import net.brasaro.trips.savedflights.contract.SavedFlightEventHandler
import net.brasaro.trips.savedflights.contract.SavedFlightLookup

class EcoContenderPresenter(
    baggageAndFairPolicyExperiment: Boolean,
    canShowFlexibleTickets: Boolean,
    savedFlightsEnabled: Boolean,
    savedFlightIconListener: SavedFlightEventHandler,
    savedFlightsStatusListener: SavedFlightLookup,
    onRenderedItineraryListener: ItinerarySelectionListener,
) : DayViewItineraryPresenter(
    baggageAndFairPolicyExperiment,
    canShowFlexibleTickets,
    savedFlightsEnabled,
    savedFlightIconListener,
    savedFlightsStatusListener,
    onRenderedItineraryListener,
) {

    /**
     * Puts the percentage in place of each {number} token and makes the span tagged style0 bold.
     */
    private fun buildEmissionsSubtitle(emissionsPercentage: Int, resources: Resources): CharSequence =
        LocalisationAttributor.create(resources.getString(R.string.key_eco_subtitle).replace("{number}", emissionsPercentage.toString()))
            .addStyle(LocalisationAttributor.SpanStyle.of("style0").setToBold())
            .build()

    /**
     * The details string has three tagged spans (style0, style1, style2), and each is made bold.
     */
    private fun buildEcoDetailsText(resources: Resources): CharSequence =
        LocalisationAttributor.create(resources.getString(R.string.key_eco_details_v2))
            .addStyle(LocalisationAttributor.SpanStyle.of("style0").setToBold())
            .addStyle(LocalisationAttributor.SpanStyle.of("style1").setToBold())
            .addStyle(LocalisationAttributor.SpanStyle.of("style2").setToBold())
            .build()

    /**
     * The layout's root must be a GoBpkCardView, because the view holder casts its view to that
     * type.
     */
    override fun onCreateViewHolder(view: ViewGroup): EcoContenderViewHolder = EcoContenderViewHolder(
        LayoutInflater.from(view.context)
            .inflate(R.layout.view_dayview_eco_contender, view, false)
    )

    /**
     * Expects an EcoContenderViewHolder and an EcoDayViewItinerary; any other type throws
     * ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, o: Any) {
        super.onBindViewHolder(viewHolder, o)
        val holder = viewHolder as EcoContenderViewHolder
        // A recycled holder may still be expanded from an earlier item; collapsing sets the body
        // height to 0 and clears isExpanded.
        holder.collapse()
        val ecoItinerary = o as EcoDayViewItinerary
        // The same rounded value fills both the header and the subtitle, e.g. 12 turns {number}
        // into 12 in each.
        val emissionsPercentage = ecoItinerary.itinerary.itineraryEmissionsInfo.roundedEcoContenderDelta()
        val resources = viewHolder.view.resources
        holder.title.text = resources.getString(R.string.key_eco_ecocontender_header).replace("{number}", emissionsPercentage.toString())
        val lessInfo = resources.getString(R.string.key_eco_ecocontender_less_info)
        val moreInfo = resources.getString(R.string.key_eco_ecocontender_more_info)
        // Because collapse ran just above, isExpanded is false here, so this always shows
        // moreInfo.
        holder.toggleButton.text = if (holder.isExpanded) lessInfo else moreInfo
        holder.desc.text = buildEmissionsSubtitle(emissionsPercentage, holder.view.resources)
        holder.explanation.text = buildEcoDetailsText(holder.view.resources)
        holder.learnMoreButton.text = holder.view.resources
            .getString(R.string.key_eco_learn_more_button)
        // This id is the same one the holder uses for toggleButton.
        val ecoInfoIcon: View = holder.cardView.findViewById(R.id.ecoContenderToggle)!!
        ecoInfoIcon.contentDescription = resources.getString(R.string.key_eco_info_toggle_alt)
        holder.ecoHeader.setOnClickListener(null)
        // The listener keeps both labels so it can relabel the button after each toggle without
        // reading resources again.
        ecoInfoIcon.setOnClickListener(EcoToggleClickListener(holder, lessInfo, moreInfo))
        // Widens the icon's touch area from its left edge to the header's right edge, across the
        // header's full height.
        holder.attachTouchDelegate(holder.ecoHeader, ecoInfoIcon)
        holder.ecoBody.setOnClickListener(null)
        holder.learnMoreButton.setOnClickListener(LearnMoreClickListener(holder))
        // The flag is cleared after the first bind, so rebinding the same item while scrolling
        // does not fade it in again.
        if (ecoItinerary.shouldFade) {
            holder.ecoHeader.animation = createFadeInAnimation()
            ecoItinerary.shouldFade = false
        }
    }

    private class LearnMoreClickListener(private val holder: EcoContenderViewHolder) : View.OnClickListener {
        override fun onClick(view: View) {
            holder.showLearnMoreDialog()
        }
    }

    private class EcoToggleClickListener(private val holder: EcoContenderViewHolder, private val lessInfo: String, private val moreInfo: String) : View.OnClickListener {
        override fun onClick(view: View) {
            // toggleExpansion flips isExpanded before the animation starts, so the next line reads
            // the new state.
            holder.toggleExpansion()
            holder.toggleButton.text = if (holder.isExpanded) lessInfo else moreInfo
        }
    }
}
