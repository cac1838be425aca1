/*
 * Feed item for one destination quote, paired with the search configuration it opens and an
 * analytics map; the destination place id comes from the quote.
 */
package net.brasaro.go.inspiration.actions

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationQuoteItem

class DestinationAction(
    val title: String,
    val subtitle: String?,
    val dataModel: InspirationQuoteItem,
    val searchConfig: SearchConfig,
    var analyticsContext: Map<String, Any> = mutableMapOf()
) : FeedItem() {

    fun getDestinationPlaceId(): String = dataModel.quote.destinationPlaceId
}
