/*
 * Turns a service response into a FlightsConfigResult. The result is an ItineraryConfig when the
 * response carries both an itinerary and a polling-completed value, and a FlightsConfigError
 * otherwise.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.SonarResponseDto
import net.brasaro.flights.config.entity.FlightsConfigError
import net.brasaro.flights.config.entity.FlightsConfigResult
import net.brasaro.flights.config.entity.ItineraryConfig

class SonarResponseMapper(private val mapSonarItineraryToItinerary: ItineraryMapper) :
    Function1<SonarResponseDto, FlightsConfigResult> {

    override fun invoke(from: SonarResponseDto) =
        if (from.itinerary != null && from.pollingCompleted != null) {
            ItineraryConfig(
                itinerary = mapSonarItineraryToItinerary(from.itinerary),
                pollingCompleted = from.pollingCompleted
            )
        } else {
            // Reached when either field is null, even if the other is present. The response's
            // error is passed on as it stands.
            FlightsConfigError(
                error = from.error
            )
        }

}
