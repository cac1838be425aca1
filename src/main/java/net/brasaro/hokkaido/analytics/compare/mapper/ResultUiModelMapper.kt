/*
 * Converts a tapped result's UI model into ResultMetadata for analytics. The model's runtime type
 * decides which metadata kind is built.
 */
package net.brasaro.hokkaido.analytics.compare.mapper

import net.brasaro.hokkaido.analytics.core.state.ResultMetadata
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.features.flights.compare.models.Message

class ResultUiModelMapper : (ResultTap) -> ResultMetadata {

    override fun invoke(from: ResultTap): ResultMetadata {
        // An Itinerary keeps itself, the search params and the position. A Message keeps only its
        // purpose and the position. Any other model type throws UnsupportedOperationException.
        return when (val model = from.model) {
            is Itinerary -> ResultMetadata.FlightMetadata(
                model,
                from.searchParams,
                from.position,
            )
            is Message -> ResultMetadata.MessageMetadata(
                model.purpose,
                from.position,
            )
            else -> throw UnsupportedOperationException(
                "Only MessageUiModel and ItineraryUiModel are allowed by MapResultToAnalyticsMessage"
            )
        }
    }

}
