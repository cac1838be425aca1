/*
 * Looks up flight segments matching a flight code on a given date by forwarding both fields of the
 * params object to the search repository.
 */
package net.brasaro.app.domain.mytravel.interactor

import java.util.Date
import net.brasaro.app.domain.mytravel.FlightSegment
import net.brasaro.app.domain.mytravel.repository.SearchFlightsRepository
import rx.Single

class SearchFlightByCode(
    private val searchFlightsRepository: SearchFlightsRepository
) : UseCase.RxSingle<List<FlightSegment>, SearchFlightByCode.SearchFlightByCodeParams>() {
    override fun build(params: SearchFlightByCodeParams): Single<List<FlightSegment>> {
        return searchFlightsRepository.searchFlightByCode(params.flightCode, params.flightDate)
    }

    /**
     * As a data class, two params with equal code and date compare equal.
     */
    data class SearchFlightByCodeParams(val flightCode: String, val flightDate: Date)
}
