/*
 * Turns a trip type into the ordered legs of a request. invoke dispatches OneWay, Round and
 * MultiCity to builders that all go through createLeg to read place ids.
 */
package net.brasaro.hokkaido.compare.radar.support

import net.brasaro.hokkaido.features.commons.model.repository.request.LegDto
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.TripType
import org.threeten.bp.LocalDate

class TripTypeLegsMapper : Function1<TripType, List<LegDto>> {

    /**
     * One leg per routePlan entry in the same order; an empty routePlan gives an empty list.
     */
    private fun multiCityLegs(tripType: MultiCity): List<LegDto> {
        return tripType.routePlan
                .map { (route, date) -> createLeg(date, route.origin, route.destination) }
    }

    private fun oneWayLegs(tripType: OneWay): List<LegDto> {
        return listOf(
                createLeg(tripType.departureDate, tripType.route.origin, tripType.route.destination))
    }

    /**
     * Two legs: outbound on the departure date, then the reverse route on arrivalDate, e.g. A to B
     * then B to A.
     */
    private fun roundTripLegs(tripType: Round): List<LegDto> {
        return listOf(
                createLeg(
                        tripType.routeDate.departureDate,
                        tripType.route.origin, tripType.route.destination),
                createLeg(
                        tripType.routeDate.arrivalDate,
                        tripType.route.destination, tripType.route.origin))
    }

    /**
     * Origin and destination use their flight skyId, while the last field takes the destination's
     * hotel entityId; the origin's hotel params are not read.
     */
    private fun createLeg(date: LocalDate, origin: EntityPlace, destination: EntityPlace): LegDto {
        return LegDto(
                date,
                origin.flightParams.skyId,
                destination.flightParams.skyId,
                destination.hotelParams.entityId
        )
    }

    override fun invoke(from: TripType) =
            when (from) {
                is OneWay -> oneWayLegs(from)
                is Round -> roundTripLegs(from)
                is MultiCity -> multiCityLegs(from)
            }
}
