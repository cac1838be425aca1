/*
 * Immutable holder that pairs a search configuration with an auto-suggest type, an analytics cell
 * name and two private values.
 */
package net.brasaro.go.platform.flights.presenter.search.model

import net.brasaro.go.platform.flights.enums.AutoSuggestType
import net.brasaro.go.platform.flights.parameter.SearchConfig

data class AutoSuggestFragmentResult(
    val config: SearchConfig,
    val type: AutoSuggestType,
    val cellAnalyticsName: String,
    private val oneShot: Boolean,
    private val legId: Int?
)
