/*
 * Pairs a country card's title, subtitle and image URL with a SearchConfig and an analytics map.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.viewmodel

import net.brasaro.go.platform.flights.parameter.SearchConfig

class InspirationFeedCountryCardViewModel(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val searchConfig: SearchConfig,
    analyticsContext: Map<String, Any>
) : InspirationFeedViewModel() {
    /**
     * Anyone can read this map, but the private setter blocks reassignment from outside the class.
     */
    var analyticsContext: Map<String, Any> = analyticsContext
        private set
}
