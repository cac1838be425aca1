/*
 * Builds the fare-policy part of a booking's "good to know" panel. It shows a ticket icon, a
 * headline from the itinerary's first agent fare policy, and one detail row for each booking item
 * of the first pricing option. Clicking the holder always toggles the expandable section and
 * rotates the chevron. The requested starting state is applied without animation at the end of
 * init.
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
import net.brasaro.go.bookingdetails.view.booking.farepolicy.FarePolicyDetailsView
import net.brasaro.go.core.view.GoLinearLayout
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.go.util.SystemServiceUtil
import net.brasaro.shell.localization.manager.LocalizationManager

@SuppressLint("ViewConstructor", "SetTextI18n")
class BookingGoodToKnowCancellationView(context: Context, itinerary: ItineraryV3, isExpanded: Boolean) : GoLinearLayout(context) {
    var isExpanded: Boolean = isExpanded
    /**
     * Must be assigned before the rows are added, since addFarePolicyDetails skips adding silently
     * while it is null.
     */
    private var holder: LinearLayout? = null
    val localizationManager: LocalizationManager

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_booking_v2_goodtoknow_farepolicy, this)
        localizationManager = SystemServiceUtil.getLocalizationManager(context)

        val icon = view.findViewById<ImageView>(R.id.good_to_know_icon)
        icon!!.setImageResource(R.drawable.bpk_ticket)
        // Needs at least one policy: an empty list throws.
        val policy = itinerary.extractAgentFarePolicies[0]
        val title = view.findViewById<GoBpkTextView>(R.id.good_to_know_title)!!

        // The short text is resolved with string resources from the app graph, reached through
        // this view.
        title.text = policy.getShortText(ShellContract.fromView(this).appGraph.stringResources)
        holder = view.findViewById(R.id.farePolicyHolder)
        // Needs at least one pricing option. Titles are hidden only when there is exactly one
        // booking item: one item shows no title, two items both keep theirs.
        itinerary.pricingOptions[0].bookingItems.forEach { b: BookingItemV3 ->
            addFarePolicyDetails(b, itinerary.pricingOptions[0].bookingItems.size == 1)
        }

        val inlinePadding = resources.getDimensionPixelSize(R.dimen.default_inline_padding)
        val padding = resources.getDimensionPixelSize(R.dimen.default_padding)
        setPaddingRelative(inlinePadding, padding, inlinePadding, padding)

        // The whole holder is the click target. Each click flips isExpanded, rotates the chevron
        // to 180 or 0 degrees over 300 ms and animates the toggle.
        view.findViewById<RelativeLayout>(R.id.good_to_know_holder)!!.setOnClickListener {
            this.isExpanded = !this.isExpanded
            val chevron = view.findViewById<ImageView>(R.id.chevron)!!
            rotateView(chevron, this.isExpanded)
            val expandableLayout = view.findViewById<ExpandableLayout>(R.id.expandableLayout)!!
            expandableLayout.toggle()
        }

        // Starting state is applied instantly: a zero-duration rotation and toggle(false).
        if (isExpanded) {
            val chevron = view.findViewById<ImageView>(R.id.chevron)!!
            rotateView(chevron, isExpanded, true)
            val expandableLayout = view.findViewById<ExpandableLayout>(R.id.expandableLayout)!!
            expandableLayout.toggle(false)
        }
    }

    private fun addFarePolicyDetails(b: BookingItemV3, hideTitle: Boolean) {
        val detailsView = FarePolicyDetailsView(context)
        // first() and last() throw on an empty segment list. With a single segment, both arguments
        // are that same segment.
        detailsView.setData(b.bookingItemPolicy, b.segments.first(), b.segments.last())
        if (hideTitle) {
            detailsView.hideTitle()
        }
        val holder: LinearLayout? = holder
        holder?.addView(detailsView)
    }

    /**
     * Rotates to an absolute angle, so repeated calls with the same state do nothing visible;
     * instant sets the duration to 0.
     */
    private fun rotateView(view: View, isExpanded: Boolean, instant: Boolean = false) {
        val upDown = ObjectAnimator.ofFloat(view, "rotation", if (isExpanded) 180f else 0f)
        upDown.duration = if (instant) 0 else 300
        upDown.start()
    }
}
