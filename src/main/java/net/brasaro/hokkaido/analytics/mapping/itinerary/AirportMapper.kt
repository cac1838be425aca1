/*
 * Wraps an airport's displayCode as an IATA-encoded location attribute, nests that in a Location
 * and stores it as the iataCode of ExtendedLocationInformation; invoke calls toLocation, which
 * calls toLocationAttribute.
 */
package net.brasaro.hokkaido.analytics.mapping.itinerary

import net.brasaro.hokkaido.contract.features.flights.compare.models.Airport
import net.brasaro.schemas.Commons
import net.brasaro.schemas.Flights

class AirportMapper : (Airport) -> Flights.ExtendedLocationInformation {
    private fun toLocation(from: Airport): Commons.Location {
        return Commons.Location.newBuilder()
            .setLocationAttribute(toLocationAttribute(from))
            .build()
    }

    /**
     * The encoding is fixed to IATA for every airport, and displayCode is copied unchanged.
     */
    private fun toLocationAttribute(from: Airport): Commons.LocationAttribute {
        return Commons.LocationAttribute.newBuilder()
            .setLocationId(from.displayCode)
            .setLocationAttributeEncoding(Commons.LocationAttribute.LocationAttributeEncoding.IATA)
            .build()
    }

    override fun invoke(from: Airport): Flights.ExtendedLocationInformation {
        return Flights.ExtendedLocationInformation.newBuilder()
            .setIataCode(toLocation(from))
            .build()

    }
}
