/*
 * Builds the find-flights request body from search parameters. Market, currency and locale come
 * from the culture settings, and passenger counts are copied across. Cabin class and legs go
 * through the injected mappers. The search GUID is read from the event id store under
 * "clients.Search".
 */
package net.brasaro.flights.networking.conductor.request.mappers

import app.flights.parameters.FlightsParameters
import javax.inject.Provider
import net.brasaro.flights.networking.conductor.request.findflights.FindFlightsConductorRequestDto
import net.brasaro.flights.networking.conductor.request.findflights.options.ConductorPriceOptionsRequestDto
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.localization.manager.model.CultureSettings

/**
 * includeMixedBookingOptions defaults to true and is always passed to the options DTO, so the
 * DTO's own false default is not used here.
 */
class MapFlightsParametersToFindFlightsConductorRequestDto(
    private val cultureSettings: Provider<CultureSettings>,
    private val includeMixedBookingOptions: Boolean = true,
    private val mapLegs: MapFlightsLegsToConductorLegRequestDto,
    private val mapCabinClass: MapFlightsCabinClassToString,
    private val eventIdStore: GrapplerEventIdStore
) : (FlightsParameters) -> FindFlightsConductorRequestDto {
    override fun invoke(from: FlightsParameters): FindFlightsConductorRequestDto {
        // The settings are fetched through the Provider on each invoke rather than held from
        // construction.
        val settings = cultureSettings.get()
        return FindFlightsConductorRequestDto(
            market = settings.market,
            currency = settings.currency,
            locale = settings.locale,
            numberOfAdults = from.passengers.adultCount,
            numberOfChildren = from.passengers.childCount,
            numberOfInfants = from.passengers.infantCount,
            cabinClass = mapCabinClass(from.cabinClass),
            legs = mapLegs(from.legs),
            priceOptions = ConductorPriceOptionsRequestDto(includeMixedBookingOptions),
            searchGuid = eventIdStore.get("clients.Search")
        )
    }
}
