/*
 * Leanback presenter for a feed country card that spans the full row. Binding sets the title and
 * subtitle and sends clicks to the inherited onCellChildClickListener together with the bound view
 * model. It also gives the card an analytics context and loads the card image with Glide. The
 * image URL is built from stripQueryParamsFromUrl plus the resize suffix from
 * getImageScaleStringForCountryCard. Unbinding clears only the click listener.
 */
package net.brasaro.go.inspiration.cell.inspirationfeed

import androidx.leanback.widget.Presenter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import net.brasaro.go.R
import net.brasaro.go.core.view.GoCardView
import net.brasaro.go.inspiration.cell.BaseTopDealsChildClickPresenter
import net.brasaro.go.inspiration.cell.BaseTopDealsViewHolder
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedCountryCardViewModel
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

internal class InspirationFeedFullSpanCountryCardLeanbackCell
    : BaseTopDealsChildClickPresenter() {

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        return CellViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_feed_country_full_span, parent, false))
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        // Only InspirationFeedCountryCardViewModel items may reach this presenter; any other item
        // type throws ClassCastException here.
        val viewModel = item as InspirationFeedCountryCardViewModel
        val holder = viewHolder as CellViewHolder

        // Set on every bind, because the same holder is reused for different items.
        setFullSpanState(holder, true)

        holder.title.text = viewModel.title
        holder.subtitle.text = viewModel.subtitle
        // The listener captures this bind's view model, so each bind replaces it and
        // onUnbindViewHolder removes it.
        holder.view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onCellChildClickListener.onViewClicked(holder.view, viewModel)
            }
        })

        // analyticsContext is copied first, so DestinationCode wins over a key of the same name;
        // it is null when the search config has no destination place.
        holder.root.setAnalyticsContextProvider(object : ExtensionDataProvider {
            override fun fillContext(map: MutableMap<String, Any?>) {
                map.putAll(viewModel.analyticsContext)
                map["DestinationCode"] = viewModel.searchConfig.destinationPlace?.id
            }
        })

        val imageUrl = stripQueryParamsFromUrl(viewModel.imageUrl) + getImageScaleStringForCountryCard(holder.image)

        // centerCrop is applied as the default options of the request manager for the image's
        // context.
        val options = RequestOptions().centerCrop()
        Glide.with(holder.image.context)
                .setDefaultRequestOptions(options)
                .load(imageUrl)
                .into(holder.image)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as CellViewHolder).view.setOnClickListener(null)
    }

    // Each lookup uses !!, so the holder fails at creation if the layout lacks any of these ids.
    inner class CellViewHolder(view: View) : BaseTopDealsViewHolder(view) {
        internal val title: TextView = view.findViewById(R.id.inspiration_feed_country_full_span_title)!!
        internal val subtitle: TextView = view.findViewById(R.id.inspiration_feed_country_full_span_subtitle)!!
        internal val image: ImageView = view.findViewById(R.id.inspiration_feed_country_full_span_image)!!
        internal val root: GoCardView = view.findViewById(R.id.inspiration_feed_full_span_country)!!
    }

}
