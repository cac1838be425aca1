/*
 * Fills a sponsored card with a title, a fixed sponsored badge and a partner logo loaded by Glide.
 * It also applies optional header, footer and title colors parsed from strings. All child views
 * are looked up once, at construction, and bindSponsoredCreative can be called again on the same
 * holder.
 */
package net.brasaro.go.dayview.ecocontender

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import net.brasaro.backpack.util.ColorUtils.parseColorOrNull
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.shell.ui.view.GoBpkCardView
import net.brasaro.shell.ui.view.GoConstraintLayout
import net.brasaro.shell.ui.view.GoImageView

class SponsoredCreativeViewHolder(view: View) : CardViewHolder(view) {

    override val cardView: GoBpkCardView = view as GoBpkCardView
    private val sponsoredTitle: TextView = view.findViewById(R.id.sponsoredTitle)!!
    private val sponsoredLabel: TextView = view.findViewById(R.id.sponsoredLabel)!!
    private val partnerLogo: GoImageView = view.findViewById(R.id.partnerLogo)!!
    private val headerContainer: GoConstraintLayout = view.findViewById(R.id.inlinePlusContenderHeaderContainer)!!
    private val footerContainer: View = view.findViewById(R.id.inlinePlusContenderFooterContainer)!!

    fun bindSponsoredCreative(titleText: String?, partnerLogoURL: String?, backgroundColor: String?, textColor: String?) {
        // A null title shows as empty text.
        sponsoredTitle.text = titleText
        sponsoredLabel.text = cardView.context.getString(net.brasaro.go.R.string.key_label_sponsored_creative_badge)

        Glide
            .with(view)
            .load(partnerLogoURL)
            .fitCenter()
            .into(partnerLogo)

        // If a color string does not parse, the ?.let skips the call, and the header and footer
        // keep their previous background.
        parseColorOrNull(backgroundColor)?.let {
            headerContainer.setBackgroundColor(it)
            footerContainer.setBackgroundColor(it)
        }
        parseColorOrNull(textColor)?.let { sponsoredTitle.setTextColor(it) }
    }
}
