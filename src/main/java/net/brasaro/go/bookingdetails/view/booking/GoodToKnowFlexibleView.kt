/*
 * Shows the flexible-ticket part of the good to know section for one itinerary. It maps the
 * itinerary through AgentGoodToKnowMapper into per-agent models. bindPolicies splits them into
 * agents with and without flexible ticket options and picks the icon tint, title, subtitle, links
 * and non-flexible list. The non-flexible views and the links holder start hidden; bindPolicies or
 * addLink reveal them only when needed. addLink relies on the navigator field to open each policy
 * URL.
 */
package net.brasaro.go.bookingdetails.view.booking

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import net.brasaro.backpack.button.BpkButtonLink
import net.brasaro.backpack.text.BpkText
import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.go.bookingdetails.view.booking.l.AgentGoodToKnowMapper
import net.brasaro.go.bookingdetails.view.booking.l.FlexibleGoodToKnowModel
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.ui.view.GoBpkTextView

/* This view is for covid flexible policy part of the good to know section */
@SuppressLint("ViewConstructor", "SetTextI18n")
class GoodToKnowFlexibleView(context: Context, itinerary: ItineraryV3, private val isFrenchMarket: Boolean) : ConstraintLayout(context) {

    /**
     * Resolved eagerly at construction; the !! throws if the app graph has no navigation router.
     */
    private val navigator: NavigationRouter =
        ShellContract.fromView(this).appGraph.navigationRouter!!

    private val icon: ImageView
    private val title: GoBpkTextView
    private val subtitle: GoBpkTextView
    private val linksHolder: LinearLayout

    private val nonFlexibleTitle: GoBpkTextView
    private val nonFlexibleSubtitle: GoBpkTextView

    init {
        val defaultPadding = resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
        val defaultInlinePadding = resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)

        setPaddingRelative(defaultInlinePadding, defaultPadding, defaultInlinePadding, defaultPadding)

        inflate(context, R.layout.view_booking_v2_goodtoknow_flexible, this)

        icon = findViewById<ImageView>(R.id.good_to_know_icon)!!
        title = findViewById<GoBpkTextView>(R.id.good_to_know_title)!!
        subtitle = findViewById<GoBpkTextView>(R.id.good_to_know_subtitle)!!
        linksHolder = findViewById<LinearLayout>(R.id.good_to_know_links_holder)!!

        nonFlexibleTitle = findViewById<GoBpkTextView>(R.id.good_to_know_non_flexible_title)!!
        nonFlexibleSubtitle = findViewById<GoBpkTextView>(R.id.good_to_know_non_flexible_subtitle)!!
        nonFlexibleTitle.visibility = View.GONE
        nonFlexibleSubtitle.visibility = View.GONE
        // Stays hidden unless addLink runs, so a card with no flexible agent shows no empty links
        // row.
        linksHolder.visibility = View.GONE

        val model = AgentGoodToKnowMapper(itinerary)
        // The mapper is passed directly as the model list that bindPolicies partitions.
        bindPolicies(model)
    }

    private fun addLink(text: String, url: String) {
        // Each call makes the holder visible again, so adding the first link is enough to reveal
        // it.
        linksHolder.visibility = View.VISIBLE

        val link = BpkButtonLink(context)
        link.setUppercase(false)
        link.setIcon(AppCompatResources.getDrawable(context, R.drawable.bpk_new_window))
        link.setText(text)

        // The URL is captured per link, so each button opens its own agent's policy page.
        link.setOnClickListener {
            navigator.navigateToUrl(context, url)
        }

        linksHolder.addView(link, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    private fun bindPolicies(data: List<FlexibleGoodToKnowModel>) {

        val flexibleList = data.filter { it.hasFlexibleTicketOptions }
        // List subtraction removes every element equal to one in flexibleList. For example, models
        // A(flex), B, C(flex) give flexible [A, C] and non-flexible [B].
        val nonFlexibleList = data - flexibleList

        if (flexibleList.isNotEmpty()) {

            ImageViewCompat.setImageTintList(icon, ContextCompat.getColorStateList(context, R.color.covid_flexible_ticket_icon_color)!!)
            title.setText(R.string.key_ktxtdayview_flexiblefare_filter_title)

            // Make sure that the flexible policy is NOT among a list of multiple partners
            if (flexibleList.size == 1 && nonFlexibleList.isEmpty()) {
                // Only reached when exactly one agent exists and it is flexible.
                val flexiblePolicy = flexibleList.first()
                // The partner name fills the "{partner}" placeholder in the localized sentence.
                val airlinePolicyStart = resources.getString(R.string.key_ktxtcovid_bookingdetails_airlinepolicystart).replace("{partner}", flexiblePolicy.name)
                // The emphasized span covers only the sentence start; SPAN_EXCLUSIVE_EXCLUSIVE
                // keeps the appended space and description in normal weight.
                val info = SpannableStringBuilder()
                        .append(airlinePolicyStart, net.brasaro.backpack.text.BpkTextSpan(context, 1, BpkText.Weight.EMPHASIZED), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append(" ")
                        .append(flexiblePolicy.description)

                subtitle.text = SpannedString(info)

                val linkTitle = resources.getString(R.string.key_ktxtcovid_bookingdetails_airlinepolicylink)
                // The !! throws if a flexible agent has no link.
                addLink(linkTitle, flexiblePolicy.link!!)
            } else {
                // This branch covers several flexible agents, or one flexible agent mixed with
                // non-flexible ones; the French market gets its own text there.
                if (isFrenchMarket) {
                    subtitle.setText(R.string.key_ktxtdayview_flexiblefare_info_fr)
                } else {
                    subtitle.setText(R.string.key_ktxtcovid_bookingdetails_airlinepolicy_multibooking)
                }

                // add a link for each flexible policy
                flexibleList.forEach {
                    addLink(it.name, it.link!!)
                }

                // Agents without flexible options are listed by name, one per line, under a
                // separate title. For example, names X and Y become "X\nY".
                if (nonFlexibleList.isNotEmpty()) {

                    nonFlexibleTitle.visibility = View.VISIBLE
                    nonFlexibleSubtitle.visibility = View.VISIBLE

                    nonFlexibleTitle.setText(R.string.key_ktxtcovid_bookingdetails_noflexibleticketinfo_multibooking)
                    nonFlexibleSubtitle.text = nonFlexibleList.joinToString(separator = "\n", transform = { it.name })
                }
            }
        } else {

            // With no flexible agent, the French market still uses the flexible icon tint, while
            // other markets use the tertiary text color.
            if (isFrenchMarket) {
                ImageViewCompat.setImageTintList(icon, ContextCompat.getColorStateList(context, R.color.covid_flexible_ticket_icon_color)!!)
            } else {
                ImageViewCompat.setImageTintList(icon, ContextCompat.getColorStateList(context, R.color.bpkTextTertiary)!!)
            }
            title.setText(R.string.key_ktxtcovid_bookingdetails_noflaxibleticketinfo)
            if (isFrenchMarket) {
                subtitle.setText(R.string.key_ktxtdayview_flexiblefare_info_fr)
            } else {
                subtitle.setText(R.string.key_ktxtcovid_bookingdetails_noflexibleticketinfobodysimple)
            }

        }
    }
}
