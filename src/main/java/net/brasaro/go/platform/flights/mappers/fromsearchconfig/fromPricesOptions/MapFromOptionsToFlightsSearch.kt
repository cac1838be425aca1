/*
 * Builds the network FlightsSearch request from polling PricesOptions. The parameters mapper turns
 * the options into flight parameters, and the culture settings are then attached. Invoking the
 * instance as a function does the same as calling toFlightsSearch.
 */
package net.brasaro.go.platform.flights.mappers.fromsearchconfig.fromPricesOptions

import javax.inject.Provider

import net.brasaro.flights.networking.model.request.search.FlightsSearch
import net.brasaro.go.platform.flights.datahandler.polling.model.PricesOptions
import net.brasaro.shell.localization.manager.model.CultureSettings

class MapFromOptionsToFlightsSearch constructor(private val cultureSettings: Provider<CultureSettings>,
                                                private val mapFromPricesOptionsToFlightsParameters: MapPricesOptionsToFlightsParameters) :
        (PricesOptions) -> FlightsSearch {

    override fun invoke(p1: PricesOptions) = this.toFlightsSearch(p1)

    fun toFlightsSearch(from: PricesOptions): FlightsSearch {
        val parameters = mapFromPricesOptionsToFlightsParameters.toFlightsParameters(from)
        // Culture settings are read from the provider on each call rather than captured at
        // construction.
        return FlightsSearch(parameters, cultureSettings.get())
    }
}
