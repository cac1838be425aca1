/*
 * Maps a "quote_v2" entry: a nested InspirationQuote, title, optional subtitle, image URL, layout
 * size and a two-level Meta map. All fields are read-only, so withQuote is how the quote changes:
 * it builds a new item.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("quote_v2")
class InspirationQuoteItem(
    @JsonProperty("Quote") val quote: InspirationQuote,
    @JsonProperty("Title") val title: String,
    @JsonProperty("Subtitle") val subtitle: String? = null,
    @JsonProperty("ImageUrl") val imageUrl: String,
    @JsonProperty("Height") val height: Int,
    @JsonProperty("FullSpan") val fullSpan: Boolean,
    @JsonProperty("Meta") val meta: Map<String, Map<String, Any>>?
) : InspirationItem {
    /**
     * Returns a new item that swaps only the quote; every other field, the meta map included, is
     * passed by reference, so the original item stays unchanged.
     */
    fun withQuote(newQuote: InspirationQuote): InspirationQuoteItem {
        return InspirationQuoteItem(
            quote = newQuote,
            title = this.title,
            subtitle = this.subtitle,
            imageUrl = this.imageUrl,
            height = this.height,
            fullSpan = this.fullSpan,
            meta = this.meta
        )
    }
}
