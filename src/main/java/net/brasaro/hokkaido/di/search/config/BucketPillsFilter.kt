/*
 * Removes bucket pills from a combined search response based on two boolean config flags, one for
 * flights and one for hotels. The class is itself a function from response to response, so callers
 * run it through invoke. For each side whose flag is off, the results are rebuilt from the first
 * pill's ids and the pills list is emptied. A side whose flag is on passes through unchanged.
 */
package net.brasaro.hokkaido.di.search.config

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.features.core.combinedresults.widget.model.repository.response.CombinedResultsRadarResponseDto
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

/**
 * When bucket pills are switched off, keeps only the results of the first pill and drops the pills.
 */
class BucketPillsFilter(
    private val acgConfigurationRepository: ACGConfigurationRepository
) : (CombinedResultsRadarResponseDto) -> CombinedResultsRadarResponseDto {
    private fun filterItineraries(radarResponseDto: CombinedResultsRadarResponseDto): CombinedResultsRadarResponseDto {
        val itineraries = radarResponseDto.itineraries
        val filteredItineraries = if (radarResponseDto.itineraries.pills.isNotEmpty()) {
            val bucketPill = radarResponseDto.itineraries.pills.first()
            // Results come out in the first pill's id order. An id with no matching result is
            // dropped, and a repeated id yields that result twice. Each id is found by a linear
            // scan of all results.
            bucketPill.itineraryIds.mapNotNull { id ->
                radarResponseDto.itineraries.itineraries.firstOrNull { it.id == id }
            }
        } else {
            // With no pills there is nothing to select by, so every itinerary is kept.
            radarResponseDto.itineraries.itineraries
        }
        // Pills are cleared in both branches, so the returned response never carries itinerary
        // pills.
        return radarResponseDto.copy(
            itineraries = itineraries.copy(
                itineraries = filteredItineraries,
                pills = listOf()
            )
        )
    }

    private fun filterAccommodations(radarResponseDto: CombinedResultsRadarResponseDto): CombinedResultsRadarResponseDto {
        val accommodations = radarResponseDto.accommodations
        val filteredAccommodations = if (radarResponseDto.accommodations.pills.isNotEmpty()) {
            val bucketPill = radarResponseDto.accommodations.pills.first()
            bucketPill.hotelIds.mapNotNull { id ->
                radarResponseDto.accommodations.accommodations.firstOrNull { it.id == id }
            }
        } else {
            radarResponseDto.accommodations.accommodations
        }
        return radarResponseDto.copy(
            accommodations = accommodations.copy(
                accommodations = filteredAccommodations,
                pills = listOf()
            )
        )
    }

    /**
     * Both flags are read on every call and applied independently. With both off, hotels are
     * filtered on the already filtered flight response.
     */
    override fun invoke(radarResponseDto: CombinedResultsRadarResponseDto): CombinedResultsRadarResponseDto {
        val isFlightBucketPillsOn =
            acgConfigurationRepository.getBoolean(R.string.wasabi_config_combined_results_flight_bucket_pills)
        val isHotelBucketPillsOn = acgConfigurationRepository.getBoolean(R.string.wasabi_config_combined_results_hotel_bucket_pills)
        var filteredResponse = radarResponseDto
        if (!isFlightBucketPillsOn) {
            filteredResponse = filterItineraries(filteredResponse)
        }
        if (!isHotelBucketPillsOn) {
            filteredResponse = filterAccommodations(filteredResponse)
        }
        return filteredResponse
    }
}
