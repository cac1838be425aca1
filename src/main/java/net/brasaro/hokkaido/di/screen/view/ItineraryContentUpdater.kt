/*
 * Maps raw itineraries to UI models using the search parameters and passes them, with the pill
 * groups, to the update method inherited from BucketPillSelector.
 */
package net.brasaro.hokkaido.di.screen.view

import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.features.flights.compare.models.PillGroup
import net.brasaro.hokkaido.combinedresults.presentation.BucketPillContentProvider
import net.brasaro.hokkaido.combinedresults.presentation.BucketPillSelector
import net.brasaro.hokkaido.features.commons.view.mapper.ItineraryMapper
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class ItineraryContentUpdater(private val mapItineraryToItineraryUi: ItineraryMapper, bucketPillContentProvider: BucketPillContentProvider) : BucketPillSelector(bucketPillContentProvider) {

    fun updateItineraries(searchParameters: SearchParams, itineraries: List<Itinerary>, pills: List<PillGroup>) {
        val items = itineraries.map {
            // The mapper takes a single Pair, so the same search parameters are paired with every
            // itinerary; output order matches input order.
            mapItineraryToItineraryUi.invoke(Pair(searchParameters, it))
        }

        update(items, pills)
    }
}
