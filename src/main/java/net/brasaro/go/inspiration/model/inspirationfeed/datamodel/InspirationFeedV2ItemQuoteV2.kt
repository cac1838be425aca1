/*
 * Holds the quote_v2 feed item, which is a nested quote plus a title, an optional subtitle, an
 * image URL, a height, a full-span flag and an optional two-level meta map. It can also build a
 * copy in which only the quote is swapped.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Data model for quote_v2 feed items.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("quote_v2")
class InspirationFeedV2ItemQuoteV2(
    @JsonProperty("Quote") val quote: InspirationFeedItemQuoteQuote,
    @JsonProperty("Title") val title: String,
    @JsonProperty("Subtitle") val subtitle: String?,
    @JsonProperty("ImageUrl") val imageUrl: String,
    @JsonProperty("Height") val height: Int,
    @JsonProperty("FullSpan") val isFullSpan: Boolean,
    @JsonProperty("Meta") val meta: Map<String, Map<String, Any>>?
) : InspirationFeedV2Item {
    /**
     * Returns a new instance with only the quote replaced. The meta map is passed through by
     * reference, so the copy and the original share it.
     */
    fun changeQuote(newQuote: InspirationFeedItemQuoteQuote) =
        InspirationFeedV2ItemQuoteV2(
            quote = newQuote,
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl,
            height = height,
            isFullSpan = isFullSpan,
            meta = meta
        )
}
