/*
 * Models the hotels widget's states as a sealed set, so a when over them must cover every case.
 * Every state except Initial carries the localized hotels name. Results adds the accommodations, a
 * total count, completion and forced flags, and pill groups.
 */
package net.brasaro.hokkaido.combinedresults.presentation

import net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models.Accommodation
import net.brasaro.hokkaido.contract.features.flights.compare.models.PillGroup

sealed class HotelsWidgetState : SearchStateBase() {

    object Initial : HotelsWidgetState()

    data class Loading(val hotelsLocalizedName: String) : HotelsWidgetState()

    data class Empty(val hotelsLocalizedName: String) : HotelsWidgetState()

    data class Error(val hotelsLocalizedName: String) : HotelsWidgetState()

    data class Results(
        val isCompleted: Boolean,
        val isForced: Boolean,
        val accommodations: List<Accommodation>,
        val totalResults: Int,
        val hotelsLocalizedName: String,
        val pills: List<PillGroup>
    ) : HotelsWidgetState()
}
