/*
 * Builds a request identifier by joining the search's legs, passenger counts, cabin class and
 * culture settings with no separators, so identical searches always produce the same string.
 */
package net.brasaro.flights.networking.conductor.headers

import app.flights.parameters.FlightsParameters
import app.flights.legs.FlightsLegList

import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsCabinClassToString
import net.brasaro.shell.localization.manager.model.CultureSettings

class FlightRequestIdHeaderFactory(
    private val mapCabinClassToString: MapFlightsCabinClassToString,
    private val culture: CultureSettings
) {

    private fun appendFlightLegs(
        stringBuilder: StringBuilder,
        flightsLegs: FlightsLegList
    ): StringBuilder {
        // A round trip uses only the first leg's origin and destination, plus both legs' dates.
        // Any other trip appends the origin, destination and date of every leg in order.
        if (flightsLegs.isRoundTrip()) {
            stringBuilder.append(flightsLegs[0].originPlace.code)
            stringBuilder.append(flightsLegs[0].destinationPlace.code)
            stringBuilder.append(flightsLegs[0].date)
            stringBuilder.append(flightsLegs[1].date)
        } else {
            for (flightLeg in flightsLegs) {
                stringBuilder.append(flightLeg.originPlace.code)
                stringBuilder.append(flightLeg.destinationPlace.code)
                stringBuilder.append(flightLeg.date)
            }
        }
        return stringBuilder
    }

    fun buildRequestId(
        params: FlightsParameters
    ): String {
        val viewIdBuilder = StringBuilder()
        appendFlightLegs(viewIdBuilder, params.legs)

        val passengers = params.passengers
        viewIdBuilder
            .append("" + passengers.adultCount + passengers.childCount + passengers.infantCount)
            .append(mapCabinClassToString(params.cabinClass))
            .append(culture.currency + culture.locale + culture.market)

        return viewIdBuilder.toString()
    }
}
