/*
 * Builds a collapsible "good to know" card for one itinerary. The header shows a tinted ticket
 * icon, a title and a chevron. The expandable body gets one FarePolicyView per booking item of the
 * first pricing option. All setup runs in init: it inflates the layout, fills the body through
 * addBookingItemView, and wires header clicks to flip isExpanded, rotate the chevron and toggle
 * the ExpandableLayout. The constructor value of isExpanded decides whether the card starts open;
 * the click listener and the accessors read and write that same flag.
 */
package net.brasaro.go.bookingdetails.view.booking

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import net.cachapa.expandablelayout.ExpandableLayout
import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.go.bookingdetails.view.booking.k.FarePolicyView
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.util.ui.DrawableUtils

@SuppressLint("ViewConstructor", "SetTextI18n")
class GoodToKnowFarePolicyView(context: Context,
                               itinerary: ItineraryV3,
                               private var isExpanded: Boolean = false
) : RelativeLayout(context) {

    private val stringResources: StringResources
    /**
     * Assigned in init before any booking item is added; the safe call in addBookingItemView drops
     * views if the id is not found.
     */
    private var farePolicyHolder: LinearLayout? = null

    init {
        val inlineView = inflate(context, R.layout.view_booking_v2_goodtoknow_farepolicy, this)
        // Must be resolved before the title is set below, because getShortText needs it.
        stringResources = ShellContract.fromView(this).appGraph.stringResources

        inlineView.findViewById<ImageView>(R.id.good_to_know_icon)!!
                .setImageDrawable(DrawableUtils.getTintedDrawable(context, R.drawable.bpk_ticket,
                        R.color.bpkTextSecondary))

        // TODO: fix multi segment/booking - only the first fare policy is used
        val farePolicy = itinerary.extractAgentFarePolicies[0]
        inlineView.findViewById<GoBpkTextView>(R.id.good_to_know_title)!!.text = farePolicy.getShortText(stringResources)

        farePolicyHolder = inlineView.findViewById(R.id.farePolicyHolder)

        val pricingOptions = itinerary.pricingOptions
        // Only the first pricing option's booking items are rendered; a later option's items never
        // appear.
        val firstPricingOptionBookingItems = pricingOptions.get(0).bookingItems

        // Segment details are hidden when there is a single booking item
        for (bookingItem in firstPricingOptionBookingItems) {
            // The flag is true only for exactly one booking item. For example, 1 item hides its
            // segment details, while 2 items each keep their own route shown.
            addBookingItemView(bookingItem, pricingOptions.get(0).bookingItems.size == 1)
        }

        val defaultInlinePadding = resources.getDimensionPixelSize(R.dimen.default_inline_padding)
        val defaultPadding = resources.getDimensionPixelSize(R.dimen.default_padding)
        // Padding is applied to this outer RelativeLayout, around the whole inflated card.
        setPaddingRelative(defaultInlinePadding, defaultPadding, defaultInlinePadding, defaultPadding)

        // On each tap the flag is inverted first, so the chevron animation and the layout toggle
        // both follow the new state.
        inlineView.findViewById<RelativeLayout>(R.id.good_to_know_holder)!!.setOnClickListener {
            isExpanded = !isExpanded

            val iconView = inlineView.findViewById<ImageView>(R.id.chevron)!!
            animateChevron(iconView, isExpanded, false)

            inlineView.findViewById<ExpandableLayout>(R.id.expandableLayout)!!.toggle()
        }

        // toggle flips the layout, so this opens it only from its collapsed starting state; the
        // chevron rotates with zero duration so no animation is seen at creation.
        if (isExpanded) {
            val iconView = inlineView.findViewById<ImageView>(R.id.chevron)!!
            animateChevron(iconView, isExpanded, true)

            inlineView.findViewById<ExpandableLayout>(R.id.expandableLayout)!!.toggle(false)
        }
    }

    private fun addBookingItemView(bookingItem: BookingItemV3, hideTitle: Boolean) {
        val farePolicyView = FarePolicyView(context)

        // The route ends are the first and last segments, which are the same segment for a one-leg
        // item; first() and last() throw on an empty segment list.
        farePolicyView.bindPolicy(bookingItem.bookingItemPolicy,
                bookingItem.segments.first(), bookingItem.segments.last())
        if (hideTitle) {
            farePolicyView.hideSegmentDetails()
        }

        farePolicyHolder?.addView(farePolicyView)
    }

    private fun animateChevron(view: View, shouldBeUp: Boolean, isInstant: Boolean) {
        // Rotation is an absolute angle, 180 for up and 0 for down, so repeated taps alternate
        // rather than accumulate.
        val objectAnimator = ObjectAnimator.ofFloat(view, "rotation", if (shouldBeUp) 180F else 0F)
        // Zero duration is used for the initial state and 300 ms for user taps.
        objectAnimator.duration = if (isInstant) 0L else 300L
        objectAnimator.start()
    }

    /**
     * Changes only the stored flag, which the next header tap then inverts.
     */
    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
    }

    fun isExpanded(): Boolean {
        return isExpanded
    }
}
