/*
 * Carries the inputs that InspirationRouter uses to complete a search and build the bundle for its
 * destination screen.
 */
package net.brasaro.go.inspiration.search.request

import net.brasaro.app.params.sort.order.SortOrder
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.inspiration.model.bundle.QuoteData

/**
 * All fields are optional. The router defaults a null config, directOnly, feedType and
 * feedSectionType, and passes the other values through unchanged.
 */
class InspirationRequest(val searchConfig: SearchConfig? = null,
                         val directOnly: Boolean? = false,
                         val quoteData: QuoteData? = null,
                         val imagePath: String? = null,
                         val feedType: SortOrder? = null,
                         val feedUrl: String? = null,
                         val title: String? = null,
                         val feedSectionType: String? = null)
