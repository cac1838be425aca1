/*
 * Binds PriceAlertWidget items into price-alert cards. Each card shows a title, a body, an icon
 * and a switch, and the icon's image and tint depend on whether the alert is set. Toggling the
 * switch does not change the widget itself. It forwards an AlertToggleAction to the base class's
 * clickListener, which decides what happens next. The view holder looks up its child views once,
 * when it is created, so binding only sets values on them.
 */
package net.brasaro.go.dayview.priceAlerts.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import net.brasaro.backpack.theme.ThemeColors
import net.brasaro.backpack.toggle.BpkSwitch
import net.brasaro.go.R
import net.brasaro.go.dayview.model.pricealert.PriceAlertWidget
import net.brasaro.go.dayview.ecocontender.BaseActionPresenter
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.ui.view.GoBpkCardView
import net.brasaro.shell.util.ui.DrawableUtils

class PriceAlertsPresenter(private val resourceLocaleProvider: ResourceLocaleProvider) : BaseActionPresenter() {

    /**
     * Because itemView is cast to GoBpkCardView and every lookup is asserted non-null, the
     * inflated root must be that card type and must contain all four ids, or creation throws.
     */
    private class PriceAlertsViewHolder(itemView: View) : ViewHolder(itemView) {
        internal val cardView: GoBpkCardView = itemView as GoBpkCardView
        internal val titleText: TextView = itemView.findViewById(R.id.titleText)!!
        internal val bodyText: TextView = itemView.findViewById(R.id.bodyText)!!
        internal val imageView: ImageView = itemView.findViewById(R.id.image)!!
        internal val actionSwitch: BpkSwitch = itemView.findViewById(R.id.actionSwitch)!!
    }

    /**
     * A null drawable leaves the image view unchanged, so it keeps whatever image it was already
     * showing.
     */
    private fun tintIcon(drawable: Drawable?, tintColor: Int, vh: PriceAlertsViewHolder) {
        if (drawable != null) {
            // Tint icon with matching color
            val tintedDrawable = DrawableUtils.tintDrawable(drawable, tintColor)
            vh.imageView.setImageDrawable(tintedDrawable)
        }
    }

    /**
     * Both casts assume the item is a PriceAlertWidget and the holder came from
     * onCreateViewHolder. Anything else throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        val priceAlertsWidget = item as PriceAlertWidget
        val holder = viewHolder as PriceAlertsViewHolder

        holder.cardView.setAnalyticsContextProvider(priceAlertsWidget)
        holder.cardView.setAnalyticsName(priceAlertsWidget.itemType)

        holder.actionSwitch.visibility = View.VISIBLE

        // Visibility is decided from emptiness first, and bindText fills the same two views
        // afterwards.
        setVisibleIfNotEmpty(holder.titleText, priceAlertsWidget.bannerTitle)
        setVisibleIfNotEmpty(holder.bodyText, priceAlertsWidget.bannerBody)
        // Set color of icon
        val isAlertSet = priceAlertsWidget.isAlertSet()
        val context = holder.cardView.context

        // A set alert shows the active icon in the theme's primary colour. An unset alert shows
        // the add icon in the secondary text colour.
        if (isAlertSet) {
            val drawable = AppCompatResources.getDrawable(context, PriceAlertWidget.activeIconRes)
            tintIcon(drawable, ThemeColors.getPrimaryColor(context), holder)
        } else {
            val drawable = AppCompatResources.getDrawable(context, PriceAlertWidget.addIconRes)
            tintIcon(drawable, ContextCompat.getColor(context, R.color.bpkTextSecondary), holder)
        }
        bindText(holder.titleText, priceAlertsWidget.bannerTitle, false, resourceLocaleProvider)
        bindText(holder.bodyText, priceAlertsWidget.bannerBody, false, resourceLocaleProvider)

        // The previous listener is cleared before isChecked is set, so setting the bound state
        // cannot fire a toggle action through a listener left over from an earlier bind.
        holder.actionSwitch.setOnCheckedChangeListener(null)
        holder.actionSwitch.isChecked = isAlertSet
        // Every toggle, on or off, sends the same kind of AlertToggleAction with the switch as the
        // clicked view. The new checked state is not passed along.
        holder.actionSwitch.setOnCheckedChangeListener { button, isChecked ->
            button?.let { clickListener?.onItemClick(it, AlertToggleAction()) }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): Presenter.ViewHolder {
        // Inflated with attachToRoot set to false, so the view is created without being added to
        // the parent.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.cell_price_alerts_widget, viewGroup, false)
        return PriceAlertsViewHolder(view)
    }

    /**
     * Nothing is cleared on unbind, so the switch listener stays in place until the next bind
     * replaces it.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        // no-op
    }
}
