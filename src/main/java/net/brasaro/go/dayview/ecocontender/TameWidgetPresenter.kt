/*
 * Leanback presenter that shows a TaMeWidget item as a card with a title, body, action button and
 * image. onCreateViewHolder inflates the cell layout and caches its child views in a private
 * holder. onBindViewHolder then casts the item and holder, sets the card's analytics context, and
 * applies visibility, text, click and image binding through helpers inherited from
 * BaseActionPresenter. The button and the body both pass the item's deeplink on click, with this
 * presenter as the handler.
 */
package net.brasaro.go.dayview.ecocontender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.leanback.widget.Presenter
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.advs.widgets.tame.TaMeWidget
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.ui.view.GoBpkButtonLink
import net.brasaro.shell.ui.view.GoBpkCardView
import net.brasaro.shell.ui.view.GoBpkTextView

class TameWidgetPresenter(private val resourceLocaleProvider: ResourceLocaleProvider) : BaseActionPresenter() {

    /**
     * Holds the widget's deeplink, which may be null; as an inner class, each instance also keeps
     * a reference to the presenter.
     */
    inner class DeeplinkWrapper constructor(val deeplinkUrl: String?)

    /**
     * Child views are resolved once per holder. The `!!` throws if the layout lacks any of these
     * ids, and the root view must be a GoBpkCardView.
     */
    private class TameWidgetViewHolder(itemView: View) : Presenter.ViewHolder(itemView) {
        val cardView = itemView as GoBpkCardView
        val titleView: GoBpkTextView = itemView.findViewById(R.id.titleText)!!
        val bodyView: GoBpkTextView = itemView.findViewById(R.id.bodyText)!!
        val imageView: ImageView = itemView.findViewById(R.id.image)!!
        val actionButton: GoBpkButtonLink = itemView.findViewById(R.id.actionButton)!!
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): Presenter.ViewHolder {

        // attachToRoot is false because the Leanback row attaches the view itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.cell_tame_widget, viewGroup, false)
        return TameWidgetViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {

        // Only TaMeWidget rows may be routed to this presenter; any other item type throws
        // here.
        val widgetItem = item as TaMeWidget
        // This cast relies on every holder coming from onCreateViewHolder above.
        val widgetViewHolder = viewHolder as TameWidgetViewHolder

        widgetViewHolder.cardView.setAnalyticsContextProvider(widgetItem)
        widgetViewHolder.cardView.setAnalyticsName(widgetItem.itemType)

        setVisibleIfNotEmpty(widgetViewHolder.titleView, widgetItem.header)
        setVisibleIfNotEmpty(widgetViewHolder.bodyView, widgetItem.body)
        setVisibleIfNotEmpty(widgetViewHolder.actionButton, widgetItem.buttonText)
        setVisibleIfNotEmpty(widgetViewHolder.imageView, widgetItem.imageUrl)
        bindText(widgetViewHolder.titleView, widgetItem.header, false, resourceLocaleProvider)
        bindText(widgetViewHolder.actionButton, widgetItem.buttonText, true, resourceLocaleProvider)
        // A null body is bound as an empty string.
        bindHtmlText(widgetViewHolder.bodyView, widgetItem.body ?: "")

        bindActionClick(widgetViewHolder.actionButton, DeeplinkWrapper(widgetItem.deeplink), this)
        // Two separate wrappers carry the same deeplink, so the button and the body lead to the
        // same place.
        bindActionClick(widgetViewHolder.bodyView, DeeplinkWrapper(widgetItem.deeplink), this)

        loadImage(widgetViewHolder.imageView, widgetItem.imageUrl)
    }

    /**
     * Bound views keep their values until the next bind overwrites them.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }
}
