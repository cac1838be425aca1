/*
 * Shows a full-width country card in the feed for a SearchNavigationAction. onCreateViewHolder
 * inflates the card and finds its views once. onBindViewHolder copies title and subtitle, wires
 * the click and analytics context to the card, and loads the action's image re-sized for the image
 * view. Binding casts both the item and the holder, so it only works for SearchNavigationAction
 * items and for holders made by this presenter. Unbinding clears only the click listener.
 */
package net.brasaro.go.feed.cell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import net.brasaro.go.R
import net.brasaro.go.glide.GlideRequestManagers
import net.brasaro.go.inspiration.actions.SearchNavigationAction
import net.brasaro.go.inspiration.presenter.FullSpanPresenter
import net.brasaro.go.inspiration.presenter.ViewHeightHolder
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.ui.view.GoBpkCardView

class CountryFullSpanPresenter : FullSpanPresenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val card = LayoutInflater.from(parent.context).inflate(R.layout.cell_feed_country_full_span, parent, false)
        return CountryViewHolder(card)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val action = item as SearchNavigationAction
        val destinationViewHolder = viewHolder as CountryViewHolder
        setFullSpan(destinationViewHolder, true)
        destinationViewHolder.title.text = action.title
        destinationViewHolder.subtitle.text = action.subtitle
        // clickListener is nullable, so a click does nothing when no listener is set; the lambda
        // captures this bind's action.
        destinationViewHolder.card.setOnClickListener { v -> clickListener?.onItemClick(v, action) }
        destinationViewHolder.card.setAnalyticsContextProvider(DestinationContextProvider(action))
        // Any query on the source URL is dropped before the resize query is added, so "a.jpg?w=1"
        // becomes "a.jpg?resize=…" and never carries two query strings.
        val url = ImageUrls.stripQuery(action.imageUrl) + ImageUrls.getResizeQuery(destinationViewHolder.image)
        GlideRequestManagers
            .with(viewHolder.image.context)
            .setDefaultRequestOptions(RequestOptions().centerCrop())
            .load(url)
            .into(viewHolder.image)
    }

    private class DestinationContextProvider(private val searchNavigationAction: SearchNavigationAction) : ExtensionDataProvider {
        override fun fillContext(analyticsContexts: MutableMap<String, Any?>?) {
            // A null map leaves the analytics context untouched.
            if (analyticsContexts == null) return;
            analyticsContexts.putAll(searchNavigationAction.analyticsContext)
            val destination = searchNavigationAction.searchConfig.destinationPlace
            // This runs after putAll, so it replaces any DestinationCode from the action's own
            // context, and it stores null when no destination place is set.
            analyticsContexts["DestinationCode"] = destination?.id
        }
    }

    /**
     * Only the click listener is cleared; the analytics provider and the loaded image stay on the
     * views until the next bind replaces them.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        val destinationViewHolder = viewHolder as CountryViewHolder
        destinationViewHolder.card.setOnClickListener(null)
    }

    /**
     * The !! lookups throw while the holder is being built if the inflated layout lacks any of
     * these ids.
     */
    inner class CountryViewHolder(view: View) : ViewHeightHolder(view) {
        val title: TextView = view.findViewById(R.id.inspiration_feed_country_full_span_title)!!
        val subtitle: TextView = view.findViewById(R.id.inspiration_feed_country_full_span_subtitle)!!
        val image: ImageView = view.findViewById(R.id.inspiration_feed_country_full_span_image)!!
        val card: GoBpkCardView = view.findViewById(R.id.inspiration_feed_full_span_country)!!
    }
}
