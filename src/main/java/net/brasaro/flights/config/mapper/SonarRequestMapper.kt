/*
 * Builds the service request body from the data params. It validates passenger counts, turns the
 * cabin class enum into its lowercase wire name, and reduces each navigation leg to origin id,
 * destination id and departure date. Every validation failure throws IllegalStateException,
 * through check or error, before a request object exists.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.data.dto.LegRequestDto
import net.brasaro.flights.config.data.dto.SonarRequestDto
import net.brasaro.flights.config.entity.Leg
import net.brasaro.flights.config.repository.FlightsConfigDataParams
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigCabinClass
import net.brasaro.shell.navigation.param.flightsconfig.NavigationLeg

class SonarRequestMapper : Function1<FlightsConfigDataParams, SonarRequestDto> {
    /**
     * Any value not matched by the four branches ends in IllegalStateException naming that cabin
     * class.
     */
    private fun toCabinClassName(cabinClass: FlightsConfigCabinClass): String =
        when (cabinClass) {
            FlightsConfigCabinClass.ECONOMY -> "economy"
            FlightsConfigCabinClass.PREMIUM_ECONOMY -> "premium_economy"
            FlightsConfigCabinClass.BUSINESS -> "business"
            FlightsConfigCabinClass.FIRST -> "first"
            else -> error("Unexpected cabin class provided: ${cabinClass.name}")
        }

    /**
     * Only legs that are Leg instances are kept; other NavigationLeg types are dropped without
     * notice. For example, one Leg plus one other leg type yields a single LegRequestDto. A list
     * with no Leg fails.
     */
    private fun toLegRequests(legs: List<NavigationLeg>): List<LegRequestDto> =
        legs
            .filterIsInstance<Leg>()
            .map { leg ->
                val origin = leg.origin.id
                val destination = leg.destination.id
                // toLocalDate reduces the departure to a date, so only the calendar day is sent.
                val departure = leg.departure.toLocalDate()
                LegRequestDto(origin, destination, departure)
            }.apply {
                if (isEmpty()) error("There must be at least one valid leg")
            }

    /**
     * All three counts are checked before anything is mapped, so adults of 0 or 9 throw
     * IllegalStateException. Children and infants may be 0, up to 8 each.
     */
    override fun invoke(from: FlightsConfigDataParams): SonarRequestDto {
        check(from.bookingConfig.adults in 1..8) { "Adult count must be between 1 and 8 -- both inclusive" }
        check(from.bookingConfig.children in 0..8) { "Children count must be between 0 and 8 -- both inclusive" }
        check(from.bookingConfig.infants in 0..8) { "Infants count must be between 0 and 8 -- both inclusive" }

        return SonarRequestDto(
            itineraryId = from.itineraryId,
            cabinClass = toCabinClassName(from.bookingConfig.cabinClass),
            adults = from.bookingConfig.adults,
            children = from.bookingConfig.children,
            infants = from.bookingConfig.infants,
            legs = toLegRequests(from.bookingConfig.legs)
        )
    }
}
