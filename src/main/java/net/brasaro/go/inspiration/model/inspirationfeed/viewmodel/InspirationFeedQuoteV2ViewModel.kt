/*
 * Wraps a quote_v2 data model with a display title, a subtitle, a SearchConfig and analytics for
 * the feed, and exposes the quote's destination place id.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.viewmodel

import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemQuoteV2
import net.brasaro.go.platform.flights.parameter.SearchConfig

class InspirationFeedQuoteV2ViewModel(
    val title: String,
    val subtitle: String?,
    val dataModel: InspirationFeedV2ItemQuoteV2,
    val searchConfig: SearchConfig,
    analyticsContext: Map<String, Any>
) : InspirationFeedViewModel() {
    /**
     * The analytics context is copied into a new mutable map whose values may be null, so entries
     * can be added or replaced without touching the caller's map. Only this class can reassign the
     * property.
     */
    var analyticsContext: MutableMap<String, Any?> = analyticsContext.toMutableMap()
        private set

    /**
     * The id is read from dataModel's current quote on each access and is never cached.
     */
    override val destinationPlaceId: String
        get() = dataModel.quote.destinationPlaceId
}
