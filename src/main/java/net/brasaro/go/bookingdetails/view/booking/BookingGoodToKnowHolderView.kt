/*
 * Hosts the good-to-know card of the booking details: an inflated title section followed by
 * flexible-ticket, baggage, fare-policy, rating and transfer rows. Each bindItinerary call first
 * reads the expanded state of the current baggage and fare-policy views and removes every child
 * after the first. It then adds rows in a fixed order, so expansion survives a rebind. Feature
 * flags and the market come from the app graph, which is fetched only outside edit mode. The card
 * hides itself when only the first child remains.
 */
package net.brasaro.go.bookingdetails.view.booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.go.goodtoknow.GoodToKnowBuilder
import net.brasaro.go.goodtoknow.GoodToKnowItem
import net.brasaro.go.goodtoknow.GoodToKnowSummary
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.appbar.setVisible
import java.util.Locale

class BookingGoodToKnowHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Expansion states captured from the old views, or forced by navigation, and passed to the
     * rebuilt views.
     */
    private var cancellationExpanded = false
    private var baggageExpanded = false
    /**
     * Assigned only outside edit mode, so binding needs a real app graph.
     */
    private lateinit var stringResources: StringResources
    private lateinit var acgConfigurationRepository: ACGConfigurationRepository
    private lateinit var culturePreferencesRepository: CulturePreferencesRepository

    init {
        LayoutInflater.from(context).inflate(R.layout.card_booking_v2_information, this)
        orientation = VERTICAL

        val defaultPadding = resources.getDimensionPixelSize(R.dimen.default_padding)
        setPaddingRelative(0, defaultPadding, 0, defaultPadding)

        if (!isInEditMode) {
            val applicationComponent = ShellContract.fromView(this).appGraph
            culturePreferencesRepository = applicationComponent.culturePreferences
            stringResources = applicationComponent.stringResources
            acgConfigurationRepository = applicationComponent.configurationRepository

            findViewById<TextView>(R.id.titleTextView)!!.text = context.getString(R.string.key_booking_goodtoknowlabel)
        }
    }

    fun bindItinerary(
        itinerary: ItineraryV3?,
        baggageFarePolicyExperiment: Boolean,
        navigatedFromBaggage: Boolean,
        navigatedFromFarePolicy: Boolean
    ) {
        // Must run first, because it reads expansion from the old views before removing them.
        captureStateAndClearViews()

        if (itinerary != null && isFlexibleTicketsMessagingEnabled()) {
            addFlexibleTicketsView(itinerary)
        }

        // Baggage and fare-policy rows need the experiment flag, an itinerary, and segments in the
        // first booking item of the first pricing option.
        if (baggageFarePolicyExperiment && itinerary != null && hasSegments(itinerary)) {
            addBaggageView(itinerary, navigatedFromBaggage)
            addCancellationView(itinerary, navigatedFromFarePolicy)
        }

        addRatingItemViews(itinerary)
        addTransferItemViews(itinerary?.legs)
    }

    private fun isFlexibleTicketsMessagingEnabled(): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.covid_android_booking_details_shows_flexible_tickets_messaging)
    }

    private fun addFlexibleTicketsView(itinerary: ItineraryV3) {
        addView(GoodToKnowFlexibleView(context, itinerary, isBaggageAndFarePolicyEnabled()))
    }

    private fun addBaggageView(
        itinerary: ItineraryV3,
        navigatedFromBaggage: Boolean
    ) {
        // Arriving from baggage forces the section open. Otherwise the state captured from the
        // previous bind is reused.
        if (navigatedFromBaggage) setBaggageExpanded()
        addView((BaggageView(context, itinerary, baggageExpanded)))
    }

    private fun addCancellationView(
        itinerary: ItineraryV3,
        navigatedFromFarePolicy: Boolean
    ) {
        if (navigatedFromFarePolicy) setCancellationExpanded()
        addView(GoodToKnowFarePolicyView(context, itinerary, cancellationExpanded))
    }

    private fun isBaggageAndFarePolicyEnabled(): Boolean {
        val market= culturePreferencesRepository.market.code
        // True for the market code fr in any letter case, or when the remote flag is on.
        return market.lowercase(Locale.ENGLISH) == "fr" || acgConfigurationRepository.getBoolean(R.string.baggage_and_fare_policy)
    }

    private fun captureStateAndClearViews() {
        // Only children after the first were added by this class. Removing from the end keeps the
        // indices valid during the loop.
        if (childCount > 1) {
            baggageExpanded = getBaggageView()?.isExpanded ?: false
            cancellationExpanded = getCancellationView()?.isExpanded() ?: false
            while (childCount > 1) {
                removeViewAt(childCount - 1)
            }
        }
    }

    private fun setBaggageExpanded() {
        baggageExpanded = true
    }

    private fun setCancellationExpanded() {
        cancellationExpanded = true
    }

    private fun hasSegments(itinerary: ItineraryV3): Boolean {
        // A missing pricing option, a missing booking item or null segments each yield false.
        return itinerary.pricingOptions.firstOrNull()?.bookingItems?.firstOrNull()?.segments?.isNotEmpty() ?: false
    }

    private fun getBaggageView(): BaggageView? {
        return children.filterIsInstance(BaggageView::class.java).firstOrNull()
    }

    private fun getCancellationView(): GoodToKnowFarePolicyView? {
        return children.filterIsInstance(GoodToKnowFarePolicyView::class.java).firstOrNull()
    }

    private fun addRatingItemViews(itinerary: ItineraryV3?) {
        val ratings = arrayListOf<GoodToKnowItem>()
        // A null itinerary still passes an empty list on, so visibility is recomputed.
        itinerary?.let {
            ratings.addAll(GoodToKnowBuilder(it.pricingOptions, resources).getGoodToKnowItems())
        }
        addGoodToKnowItemViews(ratings)
    }

    private fun addTransferItemViews(detailedFlightLegs: List<DetailedFlightLeg>?) {
        val transfers = arrayListOf<GoodToKnowItem>()
        if (detailedFlightLegs != null) {
            transfers.addAll(buildTransferItems(detailedFlightLegs))
        }
        for (item in transfers) {
            addView(GoodToKnowView.create(context, item))
        }

        setVisible(childCount > 1)
    }

    private fun addGoodToKnowItemViews(goodToKnowItems: List<GoodToKnowItem>) {
        // New items go right after the last rating item, or after the title
        var insertPosition = children
            .indexOfLast { view ->
                view.tag == "GoodToKnowRatingItem" || view == findViewById<TextView>(R.id.titleTextView)
            }

        // indexOfLast gives -1 when neither a rating row nor the title is found. Clamping to 0
        // makes insertion start at index 1. Example: with the title at 0 and rating rows at 1 and
        // 2, insertPosition is 2 and the new rows go to 3, 4 and so on.
        insertPosition = 0.coerceAtLeast(insertPosition)

        goodToKnowItems.asSequence()
            .map { GoodToKnowView.create(context, it) }
            .forEach {
                // The pre-increment puts each row right after the previous one, which keeps the
                // list order.
                addView(it, ++insertPosition)
            }

        setVisible(childCount > 1)
    }

    private fun buildTransferItems(detailedFlightLegs: List<DetailedFlightLeg>) = GoodToKnowSummary(stringResources, detailedFlightLegs).summaryItems
}
