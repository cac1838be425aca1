/*
 * Fills one fare-policy row with a cancellation sentence, a change sentence and a route title.
 * init inflates the layout and gathers the localization manager, string resources and RTL manager
 * from three separate sources. setData then picks each sentence from an allowed flag, bolds its
 * styled parts and writes the route from the first flight's origin to the last flight's
 * destination. hideTitle collapses the route title and its underline, for rows that should show
 * only the policy text.
 */
package net.brasaro.go.bookingdetails.view.booking.farepolicy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import net.brasaro.go.R
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.DaggerService
import net.brasaro.go.core.localization.RtlManager
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.go.core.view.GoLinearLayout
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.go.platform.flights.util.PlaceFormatter
import net.brasaro.go.platform.util.LocalisationAttributorFactory
import net.brasaro.flights.dayviewlegacy.contract.models.Flight
import net.brasaro.go.sdk.flightssdk.model.conductor.plugins.cancellation.BookingItemPolicy
import net.brasaro.go.util.SystemServiceUtil
import net.brasaro.shell.localization.manager.LocalizationManager

class FarePolicyDetailsView(context: Context) : GoLinearLayout(context) {

    val localisationAttributorFactory: LocalisationAttributorFactory = LocalisationAttributorFactory()
    val segmentdetails: GoBpkTextView
    val cancellationText: GoBpkTextView
    val changeText: GoBpkTextView
    val segmentUnderline: GoImageView
    val localizationManager: LocalizationManager
    val stringResources: StringResources
    val rtlManager: RtlManager

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cell_fare_policy_item, this)
        segmentdetails = view.findViewById<GoBpkTextView>(R.id.segmentDetails)!!
        cancellationText = view.findViewById<GoBpkTextView>(R.id.cancellationText)!!
        changeText = view.findViewById<GoBpkTextView>(R.id.changeText)!!
        segmentUnderline = view.findViewById<GoImageView>(R.id.segmentUnderLine)!!

        localizationManager = SystemServiceUtil.getLocalizationManager(context)
        // String resources come from the shell graph reached through this view and are only used
        // here to format place names.
        stringResources = ShellContract.fromView(this).appGraph.stringResources

        // The RTL manager is read from the application-level component, and its isRtl flag decides
        // the route order in setData.
        val coreComponent = DaggerService.getDaggerComponent<CoreComponent>(context.applicationContext)
        rtlManager = coreComponent.rtlManager
    }

    fun setData(data: BookingItemPolicy?, from: Flight, to: Flight) {
        val cancellationtext: String
        val changesText: String

        // A null policy, a null cancellation entry or a false flag all fall to the non-refundable
        // text; only an explicit true shows the refundable one.
        cancellationtext = if (data?.cancellation?.isAllowed ?: false) {
            localizationManager.getLocalizedString(R.string.key_bookingpanel_farepolicy_refundablebody)
        } else {
            localizationManager.getLocalizedString(R.string.key_bookingpanel_farepolicy_nonrefundablebody)
        }

        changesText = if (data?.changes?.isAllowed ?: false) {
            localizationManager.getLocalizedString(R.string.key_bookingpanel_farepolicy_changesbody)
        } else {
            localizationManager.getLocalizedString(R.string.key_bookingpanel_farepolicy_nochangesbody)
        }

        // Cancellation text gets a bold font for the parts the attributor labels style0 and
        // style1; the change text below gets only style0.
        val cancellationAttr = localisationAttributorFactory.create(cancellationtext)
            .applyStyle(localisationAttributorFactory.attributor("style0")
                .setFont(context, R.font.roboto_bold))
            .applyStyle(
                localisationAttributorFactory.attributor("style1")
                    .setFont(context, R.font.roboto_bold))

        cancellationText.text = cancellationAttr.spannable

        val changeTextAttr = localisationAttributorFactory.create(changesText)
            .applyStyle(localisationAttributorFactory.attributor("style0")
                .setFont(context, R.font.roboto_bold))

        changeText.text = changeTextAttr.spannable

        // With from.origin A and to.destination B, left-to-right passes A then B to the separator
        // string, while RTL passes B first and A second.
        val origin = if (rtlManager.isRtl) to.destination else from.origin
        val dest = if (rtlManager.isRtl) from.origin else to.destination
        segmentdetails.text = localizationManager.getComplexString(R.string.common_separator, PlaceFormatter.formatPlaceShortName(origin, stringResources), PlaceFormatter.formatPlaceShortName(dest, stringResources))

    }

    fun hideTitle() {
        segmentdetails.visibility = View.GONE
        // The underline is looked up again by the same id that filled segmentUnderline in init.
        findViewById<GoImageView>(R.id.segmentUnderLine)!!.visibility = View.GONE
    }
}
