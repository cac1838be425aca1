/*
 * Renders a timetable card from a TimetableWidgetDescriptor and forwards every tap to an
 * ItemActionListener. The public bind entry point rebuilds the duration summary, an optional
 * special "cheapest" row, a reusable list of CarrierGroupView rows, the show-more control and the
 * hide/show toggle, all from the same descriptor. Two descriptor flags drive visibility
 * throughout: isShown collapses the card's rows entirely, and isOpened expands the carrier list
 * beyond three rows. Each clickable element reports itself plus a payload object (a carrier group,
 * a wrapped itinerary or a placeholder) so the listener can tell the actions apart.
 */
package net.brasaro.go.dayview.view.timetable

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.callbacks.ItemActionListener
import net.brasaro.go.dayview.pojo.o.PlaceholderOne
import net.brasaro.go.dayview.pojo.o.PlaceholderTwo
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup
import net.brasaro.go.platform.flights.model.timetable.MultipleCarriersGroup
import net.brasaro.go.platform.flights.model.timetable.NonDirectItineary
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor
import net.brasaro.go.platform.flights.util.PassengerLabelUtil
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.ui.view.GoBpkCardView
import net.brasaro.shell.util.log.LogUtils
import net.brasaro.shell.util.ui.DebouncedClickListener
import net.brasaro.shell.util.ui.DrawableUtils

class TimetableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GoBpkCardView(context, attrs, defStyleAttr) {

    /**
     * Resolved once from the shell's app graph reached through this view; used to format the
     * minimum prices in the special row.
     */
    private val currencyFormatter: CurrencyFormatter = ShellContract.fromView(this).appGraph.currencyFormatter
    /**
     * Applied as bottom padding only when the show-more footer is hidden, so the card keeps some
     * space below its last row.
     */
    private val inlinePadding = context.resources.getDimensionPixelSize(R.dimen.default_inline_padding)

    private val hideAndShowHolder: View
    private val showMoreChevron: ImageView
    private val hideAndShowButton: TextView
    private val showMoreHolder: View
    private val showMoreText: TextView
    private val subtitleText: TextView
    private val titleText: TextView
    private val specialCarrierItemViewHolder: ViewGroup
    private val specialCarrierItemSeparator: View
    private val specialCarrierItemTitleText: TextView
    private val specialCarrierItemPriceText: TextView
    private val carrierGroupViewHolder: LinearLayout
    private val specialCarrierItemLogo: ImageView

    init {
        // The layout is inflated into this card itself, so the findViewById calls below find its
        // children directly; configureLayout runs first and only touches layout params and
        // padding, not child views.
        LayoutInflater.from(context).inflate(R.layout.view_timetable_card, this)
        configureLayout()
        hideAndShowHolder = findViewById<View>(R.id.hideAndShowHolder)!!
        showMoreChevron = findViewById<ImageView>(R.id.showMoreChevron)!!
        hideAndShowButton = findViewById<TextView>(R.id.hideAndShowBtn)!!
        showMoreHolder = findViewById<View>(R.id.showMoreHolder)!!
        showMoreText = findViewById<TextView>(R.id.showMoreText)!!
        subtitleText = findViewById<TextView>(R.id.subtitleText)!!
        titleText = findViewById<TextView>(R.id.titleText)!!
        specialCarrierItemViewHolder = findViewById<ViewGroup>(R.id.specialCarrierItemViewHolder)!!
        specialCarrierItemSeparator = findViewById<View>(R.id.specialCarrierItemSeparator)!!
        specialCarrierItemTitleText = findViewById<TextView>(R.id.specialCarrierItemTitleText)!!
        specialCarrierItemPriceText = findViewById<TextView>(R.id.specialCarrierItemPriceText)!!
        carrierGroupViewHolder = findViewById<LinearLayout>(R.id.carrierGroupViewHolder)!!
        specialCarrierItemLogo = findViewById<ImageView>(R.id.specialCarrierItemLogo)!!
        // A single LayoutTransition instance is shared by the row container and the card, so
        // adding, removing or hiding rows animates together with the card resizing.
        LayoutTransition().let {
            carrierGroupViewHolder.layoutTransition = it
            layoutTransition = it
        }
    }

    /**
     * Returns true only when the first leg has at least one carrier and every carrier on every leg
     * has a non-null alternativeId and an id equal to the value taken from the first leg's first
     * carrier. Empty or null legs, or an empty first-leg carrier list, give false; a later leg
     * with no carriers does not change the result.
     */
    private fun isSingleCarrierItinerary(itinerary: ItineraryV3): Boolean {
        val legs = itinerary.legs
        if (legs.isNullOrEmpty()) {
            return false
        }
        val carriers = legs[0].carriers
        if (carriers.isNullOrEmpty()) {
            return false
        }
        val id = carriers[0].component1()
        for (leg in legs) {
            for (carrier in leg.carriers) {
                if (carrier.alternativeId == null || carrier.id != id)
                    return false
            }
        }
        return true
    }

    /**
     * Reuses existing child rows: extra CarrierGroupView instances are appended or trailing ones
     * removed until the count matches the descriptor, then each row is rebound in order. When
     * carrierGroups is null the existing rows are left exactly as they were.
     */
    private fun updateCarrierGroups(descriptor: TimetableWidgetDescriptor, listener: ItemActionListener?) {
        val carrierGroups: List<CarrierGroup>? = descriptor.carrierGroups
        if (carrierGroups != null) {
            val carriersGroupsCount = carrierGroups!!.size

            // add or remove reused views when necessary
            while (carrierGroupViewHolder.childCount < carriersGroupsCount) {
                carrierGroupViewHolder.addView(CarrierGroupView(carrierGroupViewHolder.context))
            }

            while (carrierGroupViewHolder.childCount > carriersGroupsCount) {
                carrierGroupViewHolder.removeViewAt(carrierGroupViewHolder.childCount - 1)
            }

            for (i in 0 until carrierGroupViewHolder.childCount) {
                val carrierGroupView = carrierGroupViewHolder.getChildAt(i) as CarrierGroupView
                val carrierGroup = carrierGroups!![i]
                // The previously chosen itinerary for this carrier is looked up by the carrier's
                // alternativeId; a missing map or key passes null to the row.
                val lastSelectedItinerary = descriptor.lastSelectedItineraries?.get(carrierGroup.carrier.alternativeId)
                carrierGroupView.bind(carrierGroup, lastSelectedItinerary)
                carrierGroupView.setOnClickListener(object : DebouncedClickListener() {
                    override fun onDebouncedClick(v: View?) {
                        LogUtils.debug(TAG, "carrierGroupView onClick")
                        listener?.onItemAction(carrierGroupView, carrierGroup)
                    }
                })
                // Parsed as (i >= 3 && !isOpened) || !isShown. For example, with five groups,
                // isShown true and isOpened false, rows 0 to 2 are visible and rows 3 and 4 are
                // gone; with isShown false every row is gone regardless of isOpened.
                carrierGroupView.visibility = if (i >= 3 && !descriptor.isOpened || !descriptor.isShown)
                    View.GONE
                else
                    View.VISIBLE
            }
        }
    }

    private fun updateSummary(descriptor: TimetableWidgetDescriptor) {
        val maxDirectResultsOfCarriersCount = descriptor.maxDirectResultsOfCarriersCount
        titleText.text = PassengerLabelUtil.directFlightOptionLabel(context, maxDirectResultsOfCarriersCount)

        // The /60 and %60 split treats averageLegDuration as minutes: 137 gives hours 2 and rest
        // 17.
        val hours = descriptor.averageLegDuration / 60

        // Round to 5 floor
        var rest = descriptor.averageLegDuration % 60
        // Floors the minutes to a multiple of five, so 17 becomes 15; a remainder of 0 to 4, as
        // with 123, becomes 0 and selects the hour-only format below.
        rest -= rest % 5

        subtitleText.text = context.getString(
            R.string.key_dayview_timetablewidgetduration,
            if (rest != 0) context.getString(R.string.key_common_formatduration, hours.toString(), rest.toString())
            else context.getString(R.string.key_common_formatdurationhouronly, hours.toString())
        )
    }

    /**
     * The button label reflects the current isShown state (hide while shown, show while
     * collapsed); the tap itself is reported with a PlaceholderOne payload and the state change is
     * left to the listener.
     */
    private fun bindHideAndShowButton(descriptor: TimetableWidgetDescriptor, listener: ItemActionListener?) {
        hideAndShowHolder.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                listener?.onItemAction(hideAndShowHolder, PlaceholderOne())
            }
        })
        hideAndShowButton.text = context.getString(
            if (descriptor.isShown)
                R.string.key_dayview_timetablewidgethidecaps
            else
                R.string.key_dayview_timetablewidgetshowcaps
        )
    }

    /**
     * The footer appears only when there are more than three groups and the card is shown,
     * matching the three-row cutoff in updateCarrierGroups; its bottom padding is swapped against
     * the card's own padding. Nothing is updated when carrierGroups is null.
     */
    private fun bindShowMoreButton(descriptor: TimetableWidgetDescriptor, listener: ItemActionListener?) {
        val carrierGroups: List<CarrierGroup>? = descriptor.carrierGroups
        if (carrierGroups != null) {
            val carrierGroupSize = carrierGroups!!.size

            if (carrierGroupSize > 3 && descriptor.isShown) {
                showMoreHolder.visibility = View.VISIBLE
                setPaddingRelative(0, 0, 0, 0)
            } else {
                showMoreHolder.visibility = View.GONE
                setPaddingRelative(0, 0, 0, inlinePadding)
            }
            showMoreHolder.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    listener?.onItemAction(showMoreHolder, PlaceholderTwo())
                }
            })

            // When opened, the chevron is flipped and a show-less label is used; otherwise the
            // label counts the hidden rows, for example seven groups give a count of 4.
            showMoreChevron.rotation = if (descriptor.isOpened) 180f else 0f
            showMoreText.text = if (descriptor.isOpened)
                context.getString(R.string.key_dayview_timetablewidgetshowlesscaps)
            else
                PassengerLabelUtil.showMoreCarriersLabelCaps(context, carrierGroupSize - 3)
        }
    }

    private fun setSpecialItemVisibility(visibility: Int) {
        specialCarrierItemSeparator.visibility = visibility
        specialCarrierItemViewHolder.visibility = visibility
    }

    /**
     * Chooses the special row by priority: collapsed card hides it, a non-direct cheapest
     * itinerary wins next, then a multiple-carriers group, and otherwise it is hidden.
     */
    private fun showCheapestItem(descriptor: TimetableWidgetDescriptor, listener: ItemActionListener?) {
        val nonDirectCheapestItinerary: ItineraryV3? = descriptor.nonDirectCheapestItinerary
        if (!descriptor.isShown) {
            Log.v(TAG, "Hiding cheapest flight because timetable is collapsed by the user")
            setSpecialItemVisibility(View.GONE)
        } else if (nonDirectCheapestItinerary != null) {
            showNonDirectItem(nonDirectCheapestItinerary, listener)
        } else if (descriptor.multipleCarriersGroup != null && descriptor.isShown) {
            showMultipleCarriersItem(descriptor.multipleCarriersGroup!!, listener)
        } else {
            Log.v(TAG, "Hiding cheapest flight because cheapest flight is already shown in regular timetable cells")
            setSpecialItemVisibility(View.GONE)
        }
    }

    private fun joinCarrierNames(carriersGroup: MultipleCarriersGroup): String {
        // Produces names separated by " + ", for example two carriers A and B give "A + B"; an
        // empty carrier list gives an empty string.
        return carriersGroup.carriers.joinToString(separator = " + ") {
            it.name
        }
    }

    private fun getStopsText(itinerary: ItineraryV3): String {
        // Uses the leg with the most stops so the label describes the worst leg; with no legs,
        // stopsCount falls back to 0 and the direct label is shown.
        val leg: DetailedFlightLeg? = itinerary.legs.maxByOrNull { it.stopsCount }
        val stopsCount = leg?.stopsCount ?: 0
        return PassengerLabelUtil.stopsOrDirectLabel(context, stopsCount)
    }

    private fun configureLayout() {
        // Full-width, wrap-content params whose margins pair the medium and small spacing
        // dimensions; padding is then turned off through the card's isPadded flag.
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        val spacingSm = resources.getDimensionPixelSize(R.dimen.bpkSpacingSm)
        val spacingMd = resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
        LayoutUtils.applyMargins(lp, spacingMd, spacingSm, spacingMd, spacingSm)

        isPadded = false
        layoutParams = lp
    }

    private fun loadMultipleCarriersLogo() {
        // Animation is disabled so the logo swaps instantly when the card is rebound; the drawable
        // is tinted before loading.
        Glide.with(context).setDefaultRequestOptions(RequestOptions().dontAnimate())
            .load(DrawableUtils.getTintedDrawable(context, R.drawable.bpk_airline__multiple, R.color.bpkSkyGrayTint01))
            .into(specialCarrierItemLogo)
    }

    /**
     * Fills the special row with the joined carrier names and the group's minimum price, and
     * reports the group object itself on tap.
     */
    private fun showMultipleCarriersItem(group: MultipleCarriersGroup, listener: ItemActionListener?) {
        setSpecialItemVisibility(View.VISIBLE)
        specialCarrierItemTitleText.text = joinCarrierNames(group)
        specialCarrierItemPriceText.text = context.getString(R.string.key_common_fromprice,
                currencyFormatter.formatCurrency(group.minPrice, true))

        specialCarrierItemViewHolder.setOnClickListener(object : OnClickListener {
            override fun onClick(v:View) {
                listener?.onItemAction(specialCarrierItemViewHolder, group)
            }
        })

        loadMultipleCarriersLogo()
        Log.v(
            TAG, "Showing special ${specialCarrierItemPriceText.text} ${specialCarrierItemTitleText.text} " +
                "cheapest flight because it has multiple carriers"
        )
    }

    private fun showNonDirectItem(itinerary: ItineraryV3, listener: ItemActionListener?) {
        setSpecialItemVisibility(View.VISIBLE)
        val titleText = getStopsText(itinerary)
        specialCarrierItemTitleText.text = titleText
        // When the itinerary has no minPrice the let block yields null, so the price text is
        // cleared rather than left from a previous bind.
        specialCarrierItemPriceText.text = itinerary.minPrice?.let { context.getString(R.string.key_common_fromprice,
                currencyFormatter.formatCurrency(it.toDouble(), true))
        }

        specialCarrierItemViewHolder.setOnClickListener(object : OnClickListener {
            override fun onClick(v:View) {
                // The itinerary is wrapped in NonDirectItineary so the listener can tell this tap
                // apart from a multiple-carriers tap.
                listener?.onItemAction(specialCarrierItemViewHolder, NonDirectItineary(itinerary))
            }
        })

        // Only a single-carrier itinerary gets a remote favicon, built from the first carrier's
        // alternativeId; any mixed or incomplete carrier data falls back to the generic
        // multiple-airlines logo.
        if (isSingleCarrierItinerary(itinerary)) {
            val url = "https://logos.example/images/airlines/favicon/${itinerary.legs[0].carriers[0].alternativeId}.png"
            Glide.with(context).setDefaultRequestOptions(RequestOptions().dontAnimate())
                .load(url)
                .into(specialCarrierItemLogo)
        } else {
            loadMultipleCarriersLogo()
        }

        Log.v(
            TAG, "Showing special ${specialCarrierItemPriceText.text} ${specialCarrierItemTitleText.text} " +
                "cheapest flight because it is non-direct"
        )
    }

    /**
     * Every bind rewrites the text, visibility and click listeners of all sections from the given
     * descriptor, so a recycled card carries no state between descriptors except its child rows,
     * which updateCarrierGroups resizes and rebinds.
     */
    fun bind(descriptor: TimetableWidgetDescriptor, listener: ItemActionListener) {
        updateSummary(descriptor)
        showCheapestItem(descriptor, listener)
        updateCarrierGroups(descriptor, listener)
        bindShowMoreButton(descriptor, listener)
        bindHideAndShowButton(descriptor, listener)
    }

    companion object {
        private const val TAG = "TimetableCardView"
    }
}
