/*
 * Shows a fare's cancellation and change rules for one flight segment, under a heading that runs
 * from origin to destination. The layout is inflated in a vertical orientation at construction,
 * and the string and RTL services are taken from the app graph at that point. bindPolicy then
 * fills all three texts, and hideSegmentDetails can remove the heading and its underline.
 */
package net.brasaro.go.bookingdetails.view.booking.k

import android.content.Context
import android.widget.LinearLayout
import java.text.MessageFormat
import net.brasaro.backpack.text.BpkText
import net.brasaro.backpack.text.BpkTextSpan
import net.brasaro.flights.dayviewlegacy.contract.models.Flight
import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.go.platform.flights.util.PlaceFormatter
import net.brasaro.go.sdk.flightssdk.model.conductor.plugins.cancellation.BookingItemPolicy
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.localization.rtl.RtlManager
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.shell.ui.view.GoLinearLayout
import net.brasaro.shell.ui.view.text.TextFactory

class FarePolicyView(context: Context) : GoLinearLayout(context) {

    private val textAttributor = TextFactory()

    private val segmentDetailsText: GoBpkTextView
    private val cancellationText: GoBpkTextView
    private val changeText: GoBpkTextView
    private val segmentUnderline: GoImageView
    private val stringResources: StringResources
    private val rtlManager: RtlManager

    init {
        orientation = VERTICAL
        val view = LinearLayout.inflate(context, R.layout.cell_fare_policy_item, this)
        segmentDetailsText = view.findViewById<GoBpkTextView>(R.id.segmentDetails)!!
        cancellationText = view.findViewById<GoBpkTextView>(R.id.cancellationText)!!
        changeText = view.findViewById<GoBpkTextView>(R.id.changeText)!!
        segmentUnderline = view.findViewById<GoImageView>(R.id.segmentUnderLine)!!

        stringResources = ShellContract.fromView(this).appGraph.stringResources
        rtlManager = ShellContract.fromView(this).appGraph.rtlManager
    }

    /**
     * GONE makes the heading and underline take no space, and bindPolicy does not change their
     * visibility.
     */
    fun hideSegmentDetails() {
        segmentDetailsText.visibility = GONE
        segmentUnderline.visibility = GONE
    }

    /**
     * A null policy, or an isAllowed that is null or false, picks the non-refundable and
     * no-changes bodies, because only an explicit true matches.
     */
    fun bindPolicy(data: BookingItemPolicy?, from: Flight, to: Flight) {
        val cancellationBody: String = when {
            data?.cancellation?.isAllowed == true -> context.getString(R.string.key_bookingpanel_farepolicy_refundablebody)
            else -> context.getString(R.string.key_bookingpanel_farepolicy_nonrefundablebody)
        }

        val changesBody: String = when {
            data?.changes?.isAllowed == true -> context.getString(R.string.key_bookingpanel_farepolicy_changesbody)
            else -> context.getString(R.string.key_bookingpanel_farepolicy_nochangesbody)
        }

        // The cancellation body gets two named styles, style0 and style1, each with an emphasized
        // weight span, while the change body gets only style0. build turns each builder into the
        // text set on its view.
        var textBuilder = textAttributor.text(cancellationBody)

        textBuilder.addStyle(
                textAttributor.style("style0").addSpan(
                        BpkTextSpan(context, 1, BpkText.Weight.EMPHASIZED))
        )
        textBuilder.addStyle(
                textAttributor.style("style1").addSpan(
                        BpkTextSpan(context, 1, BpkText.Weight.EMPHASIZED))
        )
        cancellationText.text = textBuilder.build()

        textBuilder = textAttributor.text(changesBody)
        textBuilder.addStyle(
                textAttributor.style("style0").addSpan(
                        BpkTextSpan(context, 1, BpkText.Weight.EMPHASIZED)
                )
        )
        changeText.text = textBuilder.build()

        // In RTL the arguments are swapped, so the separator string receives to's destination
        // first and from's origin second, while LTR puts from's origin first. PlaceFormatter
        // shortens both places using the injected string resources.
        val rtl = rtlManager.isRtl()
        segmentDetailsText.text = MessageFormat.format(context.getString(R.string.common_separator),
                PlaceFormatter.formatPlaceShortName(if (rtl) to.destination else from.origin, stringResources),
                PlaceFormatter.formatPlaceShortName(if (rtl) from.origin else to.destination, stringResources))
    }
}
