/*
 * Lists the states of the flights widget, from Initial and Loading through content updates, pill
 * selection, show-all, refresh, empty and failure.
 */
package net.brasaro.hokkaido.di.screen.view

import net.brasaro.hokkaidoui.model.BucketUiModel
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.features.flights.compare.models.PillGroup
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

sealed class WidgetState {
    data class ShowAll(val fromFailure: Boolean = false) : WidgetState()
    /**
     * Holds the completion and forced flags, search parameters, itineraries, total result count
     * and pill groups for one content update.
     */
    data class UpdateContent(val isCompleted: Boolean, val isForced: Boolean, val searchParams: SearchParams, val itineraries: List<Itinerary>, val totalResults: Int, val pills: List<PillGroup>) : WidgetState()
    /**
     * legsCount is 2 unless given.
     */
    data class Loading(val legsCount: Int = 2, val searchParams: SearchParams) : WidgetState()
    data class WidgetLoaded(val shouldLogEvent: Boolean) : WidgetState()
    data class BucketPillSelected(val bucketPill: BucketUiModel) : WidgetState()

    object Refresh : WidgetState()
    object Failure : WidgetState()

    object Initial : WidgetState()
    object Empty : WidgetState()
}
