/*
 * Turns domain accommodations into UI models and passes them, with the pill groups, to the
 * BucketPillSelector base class, which was built with the given content provider.
 */
package net.brasaro.hokkaido.di.screen.presenter

import net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models.Accommodation
import net.brasaro.hokkaido.contract.features.flights.compare.models.PillGroup
import net.brasaro.hokkaido.combinedresults.presentation.BucketPillContentProvider
import net.brasaro.hokkaido.combinedresults.presentation.BucketPillSelector
import net.brasaro.hokkaido.features.commons.view.mapper.AccommodationMapper

class AccommodationsPresenter(
    private val mapAccommodationToAccommodationUi: AccommodationMapper,
    bucketPillContentProvider: BucketPillContentProvider,
) : BucketPillSelector(bucketPillContentProvider) {

    fun presentAccommodations(accommodations: List<Accommodation>, pills: List<PillGroup>) {
        // Mapping keeps input order, one UI model per accommodation; an empty input gives an empty
        // list, which is still passed on.
        val accommodationUiModels = accommodations.map { mapAccommodationToAccommodationUi(it) }
        // update is inherited from BucketPillSelector.
        update(accommodationUiModels, pills)
    }
}
