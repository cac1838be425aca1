/*
 * Builds a baggage summary panel from an itinerary. The constructor inflates the layout, picks a
 * tinted icon and a title from the short baggage policy, and then adds a detail row for each valid
 * checked or carry-on allowance. The header toggles an ExpandableLayout and rotates the chevron,
 * but only when at least one allowance list is non-empty. isExpanded is public, so a parent can
 * read the state back and pass it in when it rebuilds the view; an expanded start is applied
 * without animation.
 */
package net.brasaro.go.bookingdetails.view.booking

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import net.cachapa.expandablelayout.ExpandableLayout
import net.brasaro.backpack.text.BpkText
import net.brasaro.flights.dayviewlegacy.contract.models.FlightBaggage
import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.go.bookingdetails.view.booking.j.BaggageDetailsView
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.ShortBaggagePolicy
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoRelativeLayout
import net.brasaro.shell.ui.view.text.TextFactory
import net.brasaro.shell.util.ui.DrawableUtils

@SuppressLint("ViewConstructor", "SetTextI18n", "ResourceAsColor")
class BaggageView(context: Context,
                  itinerary: ItineraryV3,
                  expanded: Boolean = false) : GoRelativeLayout(context) {

    private val textAttributor = TextFactory()
    private var baggageHolder: LinearLayout? = null
    var isExpanded = expanded
    private val currencyFormatter: CurrencyFormatter

    init {
        val baggageView = RelativeLayout.inflate(context, R.layout.view_booking_v2_goodtoknow_baggage, this)
        baggageHolder = baggageView.findViewById<LinearLayout>(R.id.baggageHolder)!!
        currencyFormatter = ShellContract.fromView(this).appGraph.currencyFormatter

        val shortBaggagePolicy = itinerary.shortBaggagePolicy

        val icon: ImageView = baggageView.findViewById<ImageView>(R.id.good_to_know_icon)!!
        // A free-bag count of zero gets the secondary-tinted plain icon. Any other count,
        // including counts above two, gets the green ticked icon.
        val baggageDrawable = if (shortBaggagePolicy.freeBagCount == 0) {
            DrawableUtils.getTintedDrawable(context, R.drawable.bpk_baggage, R.color.bpkTextSecondary)
        } else {
            DrawableUtils.getTintedDrawable(context, R.drawable.bpk_baggage_tick, R.color.bpkMonteverde)
        }
        icon.setImageDrawable(baggageDrawable)

        val title: TextView = baggageView.findViewById<GoBpkTextView>(R.id.good_to_know_title)!!
        val baggageMessage: TextView = baggageView.findViewById<GoBpkTextView>(R.id.baggage_detail_title)!!

        baggageMessage.text = context.getString(R.string.key_bookingpanel_baggage_wholetrip)
        // Counts 1 and 2 have their own strings. Any other count shows the fee message when
        // bagCost is above zero, and otherwise shows the emphasized no-bags message with the
        // whole-trip subtitle hidden. For example, freeBagCount 3 with bagCost 25 shows the fee
        // text.
        title.text = when (shortBaggagePolicy.freeBagCount) {
            1 -> context.getString(R.string.key_dayview_baggage_onecheckedbagincluded)
            2 -> context.getString(R.string.key_dayview_baggage_twocheckedbagsincluded)
            else -> {
                if (shortBaggagePolicy.bagCost != null && shortBaggagePolicy.bagCost!! > 0) {
                    buildBagFeeText(shortBaggagePolicy)
                } else {
                    baggageMessage.visibility = View.GONE
                    buildEmphasizedText(context.getString(R.string.key_dayview_baggage_nobagsincluded))
                }
            }
        }

        val itineraryBaggageInfo = itinerary.itineraryBaggageInfo

        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
        setPaddingRelative(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding)

        val chevron: View = baggageView.findViewById<View>(R.id.chevron)!!

        // With both lists empty there is nothing to expand, so the chevron is hidden and no click
        // listener is attached.
        if (itineraryBaggageInfo.aggregatedCarryOnBagAllowance.isEmpty() && itineraryBaggageInfo.aggregatedCheckedBagAllowance.isEmpty()) {
            chevron.visibility = View.GONE
        } else {
            chevron.visibility = View.VISIBLE

            baggageView.findViewById<View>(R.id.header)!!.setOnClickListener {
                // The flag flips before animating, so the chevron turns to the new state: 180
                // degrees when open and 0 when closed.
                isExpanded = !isExpanded
                animateChevron(chevron, isExpanded, false)
                baggageView.findViewById<ExpandableLayout>(R.id.expandableLayout)!!.toggle()
            }
        }

        // Checked rows come before cabin rows. The index is the position within its own list, so
        // each list starts at 0.
        itineraryBaggageInfo.aggregatedCheckedBagAllowance.forEachIndexed { index, baggage ->
            addBaggageAllowanceRow(baggage, "checked", index)
        }
        itineraryBaggageInfo.aggregatedCarryOnBagAllowance.forEachIndexed { index, baggage ->
            addBaggageAllowanceRow(baggage, "cabin", index)
        }

        // Restores an expanded start with a zero-duration rotation and expand(false), so nothing
        // visibly animates.
        if (isExpanded) {
            animateChevron(chevron, isExpanded, true)
            baggageView.findViewById<ExpandableLayout>(R.id.expandableLayout)!!.expand(false)
        }
    }

    private fun addBaggageAllowanceRow(aggregatedBagAllowance: FlightBaggage, type: String, num: Int) {
        // Allowances marked invalid add no row, so there can be fewer rows than list entries.
        if (aggregatedBagAllowance.invalid) return
        val bagDetailsView = BaggageDetailsView(context)
        bagDetailsView.bind(aggregatedBagAllowance, type, num)
        baggageHolder?.addView(bagDetailsView)
    }

    private fun buildEmphasizedText(text: CharSequence): CharSequence {
        val result = SpannableStringBuilder()
        // One emphasized BpkTextSpan covers the whole text. SPAN_EXCLUSIVE_EXCLUSIVE keeps any
        // text appended later from inheriting it.
        result.append(text,
                net.brasaro.backpack.text.BpkTextSpan(context, 2, BpkText.Weight.EMPHASIZED),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }

    /**
     * Formats bagCost as currency, puts it into the bag-fee string and emphasizes it under the
     * style key style0. The only caller checks that bagCost is non-null and above zero first.
     */
    private fun buildBagFeeText(shortBaggagePolicy: ShortBaggagePolicy): CharSequence {
        val styleKey = "style0"
        val emphasizedBagCostText = textAttributor.text(context.getString(R.string.key_bookingpanel_baggage_bagfee, currencyFormatter.formatCurrency(shortBaggagePolicy.bagCost!!, true)))
                .apply { addStyle(textAttributor.style(styleKey).apply { addSpan(net.brasaro.backpack.text.BpkTextSpan(context, 2, BpkText.Weight.EMPHASIZED)) }) }
                .build()
        return emphasizedBagCostText
    }

    /**
     * Rotates to an absolute angle rather than by a delta, so repeating the same flag leaves the
     * chevron still. isInstant gives a duration of 0, otherwise 300 ms.
     */
    private fun animateChevron(view: View, shouldBeUp: Boolean, isInstant: Boolean) {
        val animator = ObjectAnimator
            .ofFloat(view, "rotation", if (shouldBeUp) 180f else 0f)
        animator.duration = if (isInstant) 0L else 300
        animator.start()
    }
}
