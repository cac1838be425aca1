/*
 * Builds the baggage part of a booking's "good to know" panel from an itinerary. The icon and
 * headline come from the short baggage policy, followed by a whole-trip title and one detail row
 * for each valid checked and carry-on allowance. When either allowance list has entries, clicking
 * the header toggles the expandable section and rotates the chevron. Otherwise the chevron is
 * hidden and no click handler is set. All work happens in the constructor, which applies the
 * requested expanded state without animation after the rows are added.
 */
package net.brasaro.go.bookingdetails.view.booking

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import net.cachapa.expandablelayout.ExpandableLayout
import net.brasaro.go.R
import net.brasaro.go.bookingdetails.view.booking.baggage.BaggageDetailsView
import net.brasaro.go.core.view.GoLinearLayout
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.go.platform.util.LocalisationAttributorFactory
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.flights.dayviewlegacy.contract.models.FlightBaggage
import net.brasaro.go.util.SystemServiceUtil
import net.brasaro.shell.localization.manager.LocalizationManager

@SuppressLint("ViewConstructor", "SetTextI18n", "ResourceAsColor")
class BookingGoodToKnowBaggageView(context: Context, itinerary: ItineraryV3, isExpanded: Boolean) : GoLinearLayout(context) {
    /**
     * Starts as the constructor argument and flips on each header click; the flipped value picks
     * the chevron angle.
     */
    var isExpanded: Boolean = isExpanded
    val localisationAttributorFactory = LocalisationAttributorFactory()
    /**
     * Assigned at the start of init, before any rows are added; addBagView skips adding silently
     * while it is null.
     */
    private var holder: LinearLayout? = null
    val localizationManager: LocalizationManager

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_booking_v2_goodtoknow_baggage, this)
        holder = view.findViewById(R.id.baggageHolder)
        localizationManager = SystemServiceUtil.getLocalizationManager(context)

        val shortBaggagePolicy = itinerary.shortBaggagePolicy

        val icon = view.findViewById<ImageView>(R.id.good_to_know_icon)!!
        // Only a count of exactly zero shows the plain baggage icon; any other count shows the
        // tick icon.
        when {
            shortBaggagePolicy.freeBagCount == 0 -> icon.setImageResource(R.drawable.bpk_baggage)
            else -> icon.setImageResource(R.drawable.bpk_baggage_tick)
        }
        val title = view.findViewById<GoBpkTextView>(R.id.good_to_know_title)!!
        // Branches are checked in order, so counts 1 and 2 win over any fee. For example,
        // freeBagCount 0 with bagCost 25.0 shows the fee text, while freeBagCount 0 with bagCost
        // null or 0.0 reaches the last branch.
        when {
            shortBaggagePolicy.freeBagCount == 1 -> title.text = localizationManager.getLocalizedString(R.string.key_dayview_baggage_onecheckedbagincluded)
            shortBaggagePolicy.freeBagCount == 2 -> title.text = localizationManager.getLocalizedString(R.string.key_dayview_baggage_twocheckedbagsincluded)
            // Both the null and the zero cost skip this branch, so the !! below only runs on a
            // non-null value.
            shortBaggagePolicy.bagCost != null && shortBaggagePolicy.bagCost != 0.0 -> {
                title.text = localisationAttributorFactory.create(localizationManager.getLocalizedString(R.string.key_bookingpanel_baggage_bagfee, localizationManager.getLocalizedCurrency(shortBaggagePolicy.bagCost!!, true)))
                        .applyStyle(localisationAttributorFactory.attributor("style0").setFont(context, R.font.roboto_bold))
                        .spannable
            }
            else -> {
                title.text = localisationAttributorFactory.create(localizationManager.getLocalizedString(R.string.dayview_baggage_nobagsincluded))
                        .applyStyle(localisationAttributorFactory.attributor("style0").setFont(context, R.font.roboto_bold))
                        .spannable
            }
        }

        val detailTitle = view.findViewById<GoBpkTextView>(R.id.baggage_detail_title)!!
        detailTitle.text = localizationManager.getLocalizedString(R.string.key_bookingpanel_baggage_wholetrip)

        val itineraryBaggageInfo = itinerary.itineraryBaggageInfo
        val inlinePadding = resources.getDimensionPixelSize(R.dimen.default_inline_padding)
        val padding = resources.getDimensionPixelSize(R.dimen.default_padding)
        // Padding is set on this layout itself, not on the inflated child views.
        setPaddingRelative(inlinePadding, padding, inlinePadding, padding)

        // With both lists empty there is nothing to expand, so the header gets no click listener
        // at all.
        if (itineraryBaggageInfo.aggregatedCarryOnBagAllowance.isEmpty() && itineraryBaggageInfo.aggregatedCheckedBagAllowance.isEmpty()) {
            val chevron = findViewById<ImageView>(R.id.chevron)!!
            chevron.visibility = View.GONE
        } else {
            val chevron = findViewById<ImageView>(R.id.chevron)!!
            chevron.visibility = View.VISIBLE
            // Each click flips isExpanded and rotates the chevron to 180 degrees when expanded or
            // to 0 when collapsed, over 300 ms. It then toggles the layout with its animation.
            view.findViewById<RelativeLayout>(R.id.header)!!.setOnClickListener {
                this.isExpanded = !this.isExpanded
                val chevron = view.findViewById<ImageView>(R.id.chevron)!!
                rotateView(chevron, this.isExpanded)
                val expandableLayout = view.findViewById<ExpandableLayout>(R.id.expandableLayout)!!
                expandableLayout.toggle()
            }
        }

        // Checked rows are added before cabin rows, and each list's index starts again at 0. An
        // invalid bag is skipped in addBagView but still uses an index, so checked [valid,
        // invalid, valid] gives rows numbered 0 and 2.
        itineraryBaggageInfo.aggregatedCheckedBagAllowance.forEachIndexed { i, bag ->
            addBagView(bag, "checked", i)
        }
        itineraryBaggageInfo.aggregatedCarryOnBagAllowance.forEachIndexed { i, bag ->
            addBagView(bag, "cabin", i)
        }

        // Applies the starting state with no animation: a zero-duration rotation and
        // toggle(false).
        if (isExpanded) {
            val chevron = view.findViewById<ImageView>(R.id.chevron)!!
            rotateView(chevron, isExpanded, true)
            view.findViewById<ExpandableLayout>(R.id.expandableLayout)!!.toggle(false)
        }
    }

    private fun addBagView(bag: FlightBaggage, type: String, num: Int) {
        if (bag.invalid) {
            return
        }
        val holder: LinearLayout? = holder
        val bagView = BaggageDetailsView(context)
        bagView.setData(bag, type, num)
        holder?.addView(bagView)
    }

    /**
     * Animates to an absolute angle, so calling it twice with the same state leaves the chevron
     * where it is; duration 0 makes it jump.
     */
    private fun rotateView(view: View, shouldBeUp: Boolean, isInstant: Boolean = false) {
        val upDown = ObjectAnimator.ofFloat(view, "rotation", if (shouldBeUp) 180f else 0f)
        upDown.duration = if (isInstant) 0 else 300
        upDown.start()
    }
}
