/*
 * Assembles the config screen's navigation param for one itinerary. It combines the itinerary's id
 * and mapped legs with current shared state: the polling session key, the regional domain, the
 * sort-filter trip type and cabin class, and the passenger counts.
 */
package net.brasaro.flights.config.mappers

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.flights.networking.conductor.headers.regionaldomain.RegionalDomainStore
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam

class FlightsConfigNavigationParamMapper(
    private val mapTripType: TripTypeMapper,
    private val mapDetailedFlightLegToConfigLeg: DetailedFlightLegToLegMapper,
    private val flightsPollingDataHandler: FlightsPollingDataHandler,
    private val regionalDomainStore: RegionalDomainStore,
    private val sortFilterMediator: SortFilterViewModel,
    private val passengerConfigurationProvider: PassengerConfigurationProvider,
    private val mapDayViewCabinClassToConfigCabinClass: CabinClassMapper
) : (ItineraryV3) -> FlightsConfigNavigationParam {

    /**
     * The !! on the session key and domain throw NullPointerException when either is missing, and
     * CabinClassMapper throws for unsupported classes. The arguments are positional, so their
     * order must match the constructor.
     */
    override fun invoke(from: ItineraryV3) = FlightsConfigNavigationParam(
        from.id,
        flightsPollingDataHandler.getSessionKey()!!,
        regionalDomainStore.domain!!,
        mapTripType(sortFilterMediator.getParameters().getTripType()),
        mapDayViewCabinClassToConfigCabinClass(sortFilterMediator.getParameters().getCabinClass()),
        passengerConfigurationProvider.getAdults(),
        passengerConfigurationProvider.getChildren(),
        passengerConfigurationProvider.getInfants(),
        from.legs.map(mapDetailedFlightLegToConfigLeg)
    )
}
