/*
 * Maps the booking providers navigation parameters into the partner navigation parameters when
 * leaving flights config. It copies the flights config navigation parameter, event session id,
 * stitchingId and agentDirectDBookUrl, and builds a selected fare only from the fare fields.
 */
package net.brasaro.flights.config.navigation2

import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams
import net.brasaro.flights.partners.navigation.FlightsConfigSelectedFare
import net.brasaro.flights.partners.navigation.SelbeNoNavigationParams

class ProvidersNavParamsMapper : (ProvidersNavParams) -> SelbeNoNavigationParams {

    override fun invoke(from: ProvidersNavParams): SelbeNoNavigationParams {
        // Fails with an IllegalStateException carrying this message when flightsConfigParam is
        // null.
        val flightsConfigParam = checkNotNull(from.flightsConfigParam) {
            "Parameter always expected when navigating from Flights Config."
        }
        return SelbeNoNavigationParams(
            flightsConfigNavigationParam = flightsConfigParam.flightsConfigNavigationParam,
            flightsConfigEventSessionId = flightsConfigParam.flightsConfigEventSessionId,
            // A selected fare is only passed on when a fare name is present
            selectedFare = flightsConfigParam.fareName?.let {
                // With a fare name present, fareProductId and farePosition must also be set, or
                // the !! operator throws a NullPointerException.
                FlightsConfigSelectedFare(
                    fareName = it,
                    fareProductId = flightsConfigParam.fareProductId!!,
                    farePosition = flightsConfigParam.farePosition!!
                )
            },
            stitchingId = flightsConfigParam.stitchingId,
            agentDirectDBookUrl = flightsConfigParam.agentDirectDBookUrl
        )
    }
}
