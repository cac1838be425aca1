/*
 * Renders a sponsored brand widget as a card in a leanback row. onCreateViewHolder inflates the
 * cell and caches its child views in BrandInlineViewHolder. onBindViewHolder reports the widget to
 * the listener, loads the hero image and partner logo with Glide, and fills the texts. It also
 * wires the card so a click produces a BrandInlineWidgetClicked through BaseActionPresenter's
 * bindActionDataClick.
 */
package net.brasaro.go.dayview.ecocontender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import net.brasaro.backpack.card.BpkCardView
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.model.inline.BrandInlineSponsoredWidget
import net.brasaro.go.callbacks.ItemSelectionListener
import net.brasaro.shell.ui.view.GoBpkTextView

class BrandInlinePresenter(private val renderedBrandInlineWidgetListener: ItemSelectionListener) : BaseActionPresenter() {

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        // Both casts throw ClassCastException for any other item or holder type, so this presenter
        // must only be mapped to BrandInlineSponsoredWidget items.
        val brandInlineWidget: BrandInlineSponsoredWidget = item as BrandInlineSponsoredWidget
        val cellViewHolder = viewHolder as BrandInlineViewHolder
        // Fires on every bind, not only the first, so a widget scrolled away and back is reported
        // again.
        renderedBrandInlineWidgetListener.onItemSelected(brandInlineWidget)

        val brandInlineSponsoredInfo = brandInlineWidget.brandInlineSponsoredInfo
        // Glide.with(view) scopes the request to the view's host lifecycle. into() on a recycled
        // view cancels that view's previous request, so a stale image from an earlier bind is not
        // shown.
        Glide
                .with(cellViewHolder.image)
                .load(brandInlineSponsoredInfo.image)
                .into(cellViewHolder.image)

        cellViewHolder.headLine.text = brandInlineSponsoredInfo.headline
        cellViewHolder.subHeadline.text = brandInlineSponsoredInfo.message
        // fitCenter scales the logo to fit inside the view while keeping its aspect ratio.
        Glide
                .with(cellViewHolder.partnerLogo)
                .load(brandInlineSponsoredInfo.partnerLogo)
                .fitCenter()
                .into(cellViewHolder.partnerLogo)

        // The event is passed as a factory lambda rather than a built object, so when it is
        // created is up to bindActionDataClick.
        bindActionDataClick(cellViewHolder.rootCard, { BrandInlineWidgetClicked(brandInlineWidget) }, this)
        // Read from the card's context so the badge text follows that context's resources and
        // locale.
        cellViewHolder.sponsoredLabel.text = cellViewHolder.rootCard.context.getString(R.string.key_label_sponsored_creative_badge)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        // Nothing to do
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): Presenter.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.cell_brand_inline_widget, viewGroup, false)
        return BrandInlineViewHolder(view)
    }

    /**
     * Child views are looked up once per inflated cell and reused across binds. The !! makes a
     * layout missing any id fail at creation rather than at bind.
     */
    private class BrandInlineViewHolder(itemView: View) : Presenter.ViewHolder(itemView) {
        val headLine: GoBpkTextView = itemView.findViewById(R.id.headLine)!!
        val subHeadline: GoBpkTextView = itemView.findViewById(R.id.subHeadline)!!
        val image: ImageView = itemView.findViewById(R.id.image)!!
        val partnerLogo: ImageView = itemView.findViewById(R.id.partnerLogo)!!
        val rootCard: BpkCardView = itemView.findViewById(R.id.rootCard)!!
        val sponsoredLabel: GoBpkTextView = itemView.findViewById(R.id.sponsoredLabel)!!
    }

    /**
     * As a data class, two events compare equal when they wrap an equal widget.
     */
    internal data class BrandInlineWidgetClicked(val brandInlineWidget: BrandInlineSponsoredWidget)
}
