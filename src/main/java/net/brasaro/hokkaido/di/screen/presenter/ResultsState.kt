/*
 * Defines the closed set of states for the hotel results flow: initial, loading, results, no
 * results, error, show-all, widget loaded and pill selection. Because the class is sealed, a when
 * over it can be exhaustive, so adding a subclass forces each such when to handle it.
 */
package net.brasaro.hokkaido.di.screen.presenter

import net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models.Accommodation
import net.brasaro.hokkaido.contract.features.flights.compare.models.PillGroup
import net.brasaro.hokkaidoui.model.BucketUiModel

sealed class ResultsState {
    object InitialState : ResultsState()

    /**
     * fromFailure defaults to false, so a plain ShowAll() marks a normal request.
     */
    data class ShowAll(val fromFailure: Boolean = false) : ResultsState()

    data class ShowLoading(val hotelPlaceName: String) : ResultsState()

    data class ShowNoResults(val hotelPlaceName: String) : ResultsState()

    /**
     * Carries the accommodations with their pills, total count and localized name, plus the
     * isCompleted and isForced flags as given.
     */
    data class ShowResults(
        val isCompleted: Boolean,
        val isForced: Boolean,
        val accommodations: List<Accommodation>,
        val hotelLocalizedName: String,
        val totalResults: Int,
        val pills: List<PillGroup>,
    ) : ResultsState()

    data class WidgetLoaded(val isCompleted: Boolean) : ResultsState()

    data class BucketPillSelected(val bucketPill: BucketUiModel) : ResultsState()

    data class Error(val hotelPlaceName: String) : ResultsState()
}
