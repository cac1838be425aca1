/*
 * Renders one flight itinerary card: the legs view, a tag row, and a bottom plate with price,
 * baggage, fare policy and a save-flight icon. Constructor flags switch experiment features, and
 * isSavedFlightsHidden can suppress the save icon at runtime. Each bind builds an analytics
 * context for the card and reports sponsored itineraries. Item clicks go to ClickablePresenter's
 * clickListener, while the save icon goes to the saved-flight handler. A fade-in is applied while
 * the item's shouldFade flag is set.
 */
package net.brasaro.go.dayview.ecocontender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import androidx.leanback.widget.Presenter
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter
import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.dayview.pojo.EcoDayViewItinerary
import net.brasaro.go.dayview.view.TagView
import net.brasaro.go.callbacks.ItinerarySelectionListener
import net.brasaro.go.flights.dayview.contextdata.FlightLegsExtensionDataProvider
import net.brasaro.go.platform.flights.model.dayview.ItineraryBottomPlateViewModel
import net.brasaro.go.platform.flights.view.ItineraryBottomPlateView
import net.brasaro.go.platform.flights.view.ItineraryView
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.toSavedFlightReference
import net.brasaro.shell.coreanalytics.contextbuilding.CompositeExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.appbar.setVisible
import net.brasaro.shell.navigation.param.flightsbookingdetails.ItineraryFormat
import net.brasaro.trips.savedflights.contract.SavedFlightEventHandler
import net.brasaro.trips.savedflights.contract.SavedFlightLookup

open class DayViewItineraryPresenter(private val baggageAndFairPolicyExperiment: Boolean,
                                     private val canShowFlexibleTickets: Boolean,
                                     private val savedFlightsEnabled: Boolean,
                                     private val savedFlightIconListener: SavedFlightEventHandler,
                                     private val savedFlightsStatusListener: SavedFlightLookup,
                                     private val onRenderedItineraryListener: ItinerarySelectionListener) : ClickablePresenter() {
    /**
     * Read at every bind, so a change only affects cards bound after it.
     */
    var isSavedFlightsHidden: Boolean = false

    override fun onCreateViewHolder(viewGroup: ViewGroup): CardViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.cell_dayview, viewGroup, false)
        // The cell_dayview root must be a GoBpkCardView for CardViewHolder's cast to succeed.
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        val dayViewItinerary: DayViewItinerary = item as DayViewItinerary
        val cardViewHolder = viewHolder as CardViewHolder

        // The analytics context combines the legs data with a "SelfTransfer" entry. That entry
        // reflects only hasSelfTransferBookingOption, not the protected variant used for
        // isSelfTransfer below. The same provider is attached to the card and to the tag view.
        val legsContextData = CompositeExtensionDataProvider.of(
                FlightLegsExtensionDataProvider(dayViewItinerary.itinerary.legs),
                object : ExtensionDataProvider {
                    override fun fillContext(context: MutableMap<String, Any?>) {
                        context.put("SelfTransfer", dayViewItinerary.itinerary.hasSelfTransferBookingOption)
                    }
                }
        )

        // Sponsored itineraries are reported on every bind, including rebinds of the same item.
        if (dayViewItinerary.itinerary.isSponsored) {
            onRenderedItineraryListener.onItinerarySelected(dayViewItinerary.itinerary)
        }

        // Short-circuits when saved flights are disabled, so the lookup is never consulted and the
        // flight counts as not saved.
        val isFlightSaved = savedFlightsEnabled && savedFlightsStatusListener.isSaved(dayViewItinerary.itinerary.id)

        // clickListener is read at click time; if it is null, the click does nothing.
        val onItineraryClicked = View.OnClickListener {
            clickListener?.onItemClick(it, dayViewItinerary)
        }

        // isFlightSaved is captured at bind time. The card must be rebound after the handler
        // changes the saved state for the next click to send the opposite call; for example, a
        // saved flight keeps sending onFlightRemoved until then.
        val onSavedFlightClicked = View.OnClickListener {
            if (isFlightSaved) {
                savedFlightIconListener.onFlightRemoved(dayViewItinerary.itinerary.toSavedFlightReference())
            } else {
                savedFlightIconListener.onFlightAdded(dayViewItinerary.itinerary.toSavedFlightReference())
            }
        }

        val itinerary = dayViewItinerary.itinerary
        // Either kind of self-transfer counts, and it hides the tag row and is passed to the
        // bottom plate.
        val isSelfTransfer = itinerary.hasSelfTransferBookingOption || itinerary.hasProtectedSelfTransferBookingOption

        cardViewHolder.cardView.setAnalyticsContextProvider(legsContextData)

        val itineraryView = cardViewHolder.cardView.findViewById<ItineraryView>(R.id.itineraryView)!!
        // The third argument is true only for sponsored itineraries whose format is INLINE.
        itineraryView.setLegs(dayViewItinerary.itinerary.legs,
                dayViewItinerary.bestStops,
                dayViewItinerary.itinerary.itinerarySponsoredInfo.format == ItineraryFormat.INLINE)
        // The fade is applied to the legs view and the bottom plate, but not to the tag row.
        if (dayViewItinerary.shouldFade) {
            itineraryView.animation = createFadeInAnimation()
        }

        bindTagView(cardViewHolder, dayViewItinerary, legsContextData, onItineraryClicked, isSelfTransfer)

        val bottomPlate = cardViewHolder.cardView.findViewById<ItineraryBottomPlateView>(R.id.dayViewBottomPlate)!!

        bottomPlate.setAgentFarePolicyClickListener(onItineraryClicked)
        bottomPlate.setBaggageOnClickListener(onItineraryClicked)

        bottomPlate.setSaveFlightIconClickListener(onSavedFlightClicked)

        // pricingOptions[0] requires at least one pricing option; an empty list throws here. The
        // save icon is shown only when the feature is enabled and isSavedFlightsHidden is false.
        val builder = ItineraryBottomPlateViewModel.Builder(
                dayViewItinerary.itinerary.pricingOptions[0].price,
                dayViewItinerary.passengersCount,
                null,
                dayViewItinerary.itinerary.shortBaggagePolicy,
                dayViewItinerary.itinerary.pricingOptions[0].agentFarePolicy,
                baggageAndFairPolicyExperiment,
                isSelfTransfer,
                savedFlightsEnabled && !isSavedFlightsHidden,
                isFlightSaved,
                cardViewHolder.culturePreferences,
                canShowFlexibleTickets,
                dayViewItinerary.itinerary.hasFlexibleTicketOptions
        )

        bottomPlate.bind(builder.build())

        if (dayViewItinerary.shouldFade) {
            bottomPlate.animation = createFadeInAnimation()
        }

        // The flag is cleared only for plain itineraries, so they fade on their first bind only.
        // An EcoDayViewItinerary keeps the flag and fades on every bind.
        if (dayViewItinerary !is EcoDayViewItinerary) {
            dayViewItinerary.shouldFade = false
        }
    }

    /**
     * For self-transfer itineraries the tag row is hidden and not rebound. Otherwise it gets the
     * tags minus the cheapest one, the card's analytics context and the item click listener.
     */
    private fun bindTagView(cardViewHolder: CardViewHolder,
                            dayViewItinerary: DayViewItinerary,
                            analyticsContextProvider: ExtensionDataProvider,
                            onItineraryClicked: View.OnClickListener,
                            isSelfTransfer: Boolean) {
        val tagView = cardViewHolder.cardView.findViewById<TagView>(R.id.tagView)!!
        tagView.setVisible(!isSelfTransfer)
        if (!isSelfTransfer) {
            tagView.setTags(dayViewItinerary.tagsWithoutCheapest)
            tagView.setAnalyticsContextProvider(analyticsContextProvider)
            tagView.setOnClickListener(onItineraryClicked)
        }

    }

    /**
     * Nothing is released on unbind; the next bind overwrites every listener and value set above.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }

    /**
     * Builds a fresh animation per call so each view gets its own timing state. It fades alpha
     * from 0 to 1 over 800 ms, slowing toward the end.
     */
    protected fun createFadeInAnimation(): AlphaAnimation {
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = 800
        return fadeIn
    }
}
