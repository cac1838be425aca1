/*
 * Shows a flexible-ticket disclaimer in a constraint layout, with one of two looks chosen by the
 * view model's flexibility state. The layout is inflated once at construction, and setData then
 * calls showFlexible or showNotFlexible. Each of those sets title visibility, subtitle visibility,
 * title weight, title text and icon tint. Because all five are set on both paths, calling setData
 * again with the other state fully replaces the previous look.
 */
package net.brasaro.go.bookingdetails.view.partners

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import net.brasaro.backpack.text.BpkText
import net.brasaro.flights.config.logic.R
import net.brasaro.flights.partners.presentation.PartnersFlexibleTicketsDisclaimerViewModel

class PartnersFlexibleTicketsDisclaimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: BpkText
    private val subtitleView: BpkText
    private val iconView: AppCompatImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_booking_providers_flexible_tickets_disclaimer, this)
        titleView = view.findViewById<BpkText>(R.id.disclaimerTitle)!!
        subtitleView = view.findViewById<BpkText>(R.id.disclaimerSubtitle)!!
        iconView = view.findViewById<AppCompatImageView>(R.id.disclaimerIcon)!!
    }

    /**
     * Only this state shows the subtitle. Its text is never set here, so it shows whatever the
     * layout gives it.
     */
    private fun showFlexible() {
        titleView.visibility = View.VISIBLE
        subtitleView.visibility = View.VISIBLE

        titleView.setWeight(BpkText.Weight.EMPHASIZED)
        titleView.text = context.getString(R.string.key_ktxtcovid_bookingpanel_flexibleticketsdisclaimertitle)
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.covid_flexible_ticket_icon_color)))
    }

    private fun showNotFlexible() {
        titleView.visibility = View.VISIBLE
        // GONE rather than INVISIBLE, so the hidden subtitle takes up no space and the title sits
        // alone.
        subtitleView.visibility = View.GONE

        titleView.setWeight(BpkText.Weight.NORMAL)
        titleView.text = context.getString(R.string.key_ktxtcovid_bookingpanel_noflexibleticketsdisclaimer)
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bpkTextTertiary)))
    }

    fun setData(viewModel: PartnersFlexibleTicketsDisclaimerViewModel) {
        when (viewModel.flexibilityState) {
            PartnersFlexibleTicketsDisclaimerViewModel.FlexibilityState.FLEXIBLE -> showFlexible()
            PartnersFlexibleTicketsDisclaimerViewModel.FlexibilityState.NOT_FLEXIBLE -> showNotFlexible()
        }
    }
}
