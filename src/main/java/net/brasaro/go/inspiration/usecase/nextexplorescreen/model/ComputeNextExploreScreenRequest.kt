/*
 * Carries the optional inputs for computing the next explore screen; every property is nullable
 * and defaults to null, except directOnly, which defaults to false.
 */
package net.brasaro.go.inspiration.usecase.nextexplorescreen.model

import net.brasaro.app.entity.inspirationfeed.model.InspirationFeedType
import net.brasaro.go.inspiration.model.bundle.QuoteData
import net.brasaro.go.platform.flights.parameter.SearchConfig

/**
 * This is not a data class, so instances compare by identity and have no generated copy or
 * component-wise toString.
 */
class ComputeNextExploreScreenRequest(
    val searchConfig: SearchConfig? = null,
    val directOnly: Boolean? = false,
    val quoteData: QuoteData? = null,
    val imagePath: String? = null,
    val feedType: InspirationFeedType? = null,
    val feedUrl: String? = null,
    val title: String? = null,
    val feedSectionType: String? = null
)
