/*
 * Looks up flight segments by flight code and date through MyTravelService. The Date is first
 * turned into a string, and each item in the returned list is mapped to a FlightSegment. An empty
 * result list stays empty.
 */
package net.brasaro.app.domain.mytravel.repository

import java.text.SimpleDateFormat
import java.util.Date
import net.brasaro.app.data.mytravel.network.MyTravelService
import net.brasaro.app.domain.mytravel.FlightSegment
import net.brasaro.go.core.util.CoreUtil
import rx.Single

interface SearchFlightsRepository {

    fun searchFlightByCode(flightCode: String, flightDate: Date): Single<List<FlightSegment>>

    class Network(private val myTravelService: MyTravelService) : SearchFlightsRepository {

        // The pattern gives a four-digit year, then a two-digit month and a two-digit day, joined
        // by hyphens.
        private val dateFormatter: SimpleDateFormat = CoreUtil.createLocalDateFormatter("yyyy-MM-dd")

        override fun searchFlightByCode(flightCode: String, flightDate: Date): Single<List<FlightSegment>> {
            val dateString = dateFormatter.format(flightDate)
            return myTravelService.searchFlightsByCode(flightCode, dateString).map { list ->
                list.map { it.toModel() }
            }
        }
    }
}
