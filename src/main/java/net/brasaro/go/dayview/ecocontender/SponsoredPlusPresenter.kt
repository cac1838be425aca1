/*
 * Binds sponsored inline itinerary cards in the day view. It runs the shared itinerary binding
 * first, then passes the item's sponsored headline, partner logo, background colour and text
 * colour to the view holder.
 */
package net.brasaro.go.dayview.ecocontender

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.callbacks.ItinerarySelectionListener
import net.brasaro.go.dayview.pojo.InlinePlusDayViewItinerary
import net.brasaro.trips.savedflights.contract.SavedFlightEventHandler
import net.brasaro.trips.savedflights.contract.SavedFlightLookup

class SponsoredPlusPresenter(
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
     * Inflates without attaching to the parent, as the list adds the view itself.
     */
    override fun onCreateViewHolder(view: ViewGroup): SponsoredCreativeViewHolder = SponsoredCreativeViewHolder(
        LayoutInflater.from(view.context).inflate(R.layout.view_dayview_sponsored_plus_contender, view, false)
    )

    /**
     * The item must be an InlinePlusDayViewItinerary and the holder a SponsoredCreativeViewHolder,
     * or the casts throw ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, o: Any) {
        super.onBindViewHolder(viewHolder, o)
        val holder = viewHolder as SponsoredCreativeViewHolder
        // All four creative values come from the itinerary's sponsored info and are passed on
        // unchanged.
        val sponsoredInlineContainer = (o as InlinePlusDayViewItinerary).itinerary.itinerarySponsoredInfo
        holder.bindSponsoredCreative(
            sponsoredInlineContainer.headline,
            sponsoredInlineContainer.partnerLogo,
            sponsoredInlineContainer.backgroundColor,
            sponsoredInlineContainer.textColour,
        )
    }
}
