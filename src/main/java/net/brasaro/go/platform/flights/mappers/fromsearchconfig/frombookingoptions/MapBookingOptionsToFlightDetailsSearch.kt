/*
 * Builds a FlightDetailsSearch request from BookingOptions. It reuses the prices-options parameter
 * mapper for the nested pricesOptions, then adds the selected legs' ids and the culture settings
 * read from the provider at call time. Invoking the instance as a function does the same as
 * calling toFlightDetailsSearch.
 */
package net.brasaro.go.platform.flights.mappers.fromsearchconfig.frombookingoptions

import javax.inject.Provider

import net.brasaro.flights.networking.model.request.search.FlightDetailsSearch
import net.brasaro.go.platform.flights.datahandler.polling.model.BookingOptions
import net.brasaro.go.platform.flights.mappers.fromsearchconfig.fromPricesOptions.MapPricesOptionsToFlightsParameters
import net.brasaro.shell.localization.manager.model.CultureSettings

class MapBookingOptionsToFlightDetailsSearch constructor(private val mapOptions: MapPricesOptionsToFlightsParameters,
                                                         private val cultureSettings: Provider<CultureSettings>) :
        (BookingOptions) -> FlightDetailsSearch {

    override fun invoke(p1: BookingOptions) = this.toFlightDetailsSearch(p1)

    fun toFlightDetailsSearch(from: BookingOptions): FlightDetailsSearch {
        val parameters = mapOptions.toFlightsParameters(from.pricesOptions)
        // Leg ids are joined in list order with a pipe, so legs with ids a and b give a|b.
        val legIds = from.legs.joinToString(separator = "|", transform = { it.id })
        return FlightDetailsSearch(parameters, legIds, cultureSettings.get())
    }
}
