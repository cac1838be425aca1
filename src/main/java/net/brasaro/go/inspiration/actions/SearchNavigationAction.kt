/*
 * Feed item with title, subtitle, image URL and search configuration; the analytics map defaults
 * empty and is reassignable.
 */
package net.brasaro.go.inspiration.actions

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig

class SearchNavigationAction(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val searchConfig: SearchConfig,
    var analyticsContext: Map<String, Any> = mutableMapOf()
) : FeedItem()
