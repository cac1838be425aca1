/*
 * Holds what a shortcut needs to start a search. The SearchConfig and the feed section string are
 * required, while the feed type, URL path and title default to null.
 */
package net.brasaro.app.entity.explore

import net.brasaro.app.entity.inspirationfeed.model.InspirationFeedType
import net.brasaro.go.platform.flights.parameter.SearchConfig

data class ExploreShortCutNavigation(val searchConfig: SearchConfig,
                                     val feedType: InspirationFeedType? = null,
                                     val feedSectionType: String,
                                     val urlPath: String? = null,
                                     val title: String? = null)
