/*
 * Takes a deep link's parameter object, pulls out an array of upcoming flights, and stores them,
 * either through the My Travel migration or in the local repository. onNewBranchDeeplink is the
 * entry point. It checks config flags, then turns each JSON entry into a DTO via mapToDto and
 * convert. It picks the destination from the login state and the My Travel flags, then logs an
 * analytics event with the count. Invalid entries are dropped one by one, so one bad entry does
 * not fail the whole link.
 */
package net.brasaro.go.upcomingflights

import net.brasaro.go.R
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.travellerid.core.IsLoggedInProvider
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

internal class AddUpcomingFlightsFromDeeplinkUseCase(
    private val upcomingFlightsRepository: UpcomingFlightsRepository,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val upcomingFlightsMigration: UpcomingFlightsMigration,
    private val loggedInProvider: IsLoggedInProvider
) {

    fun onNewBranchDeeplink(params: JSONObject) {
        // With the upcoming-flights flag off, the deep link is ignored entirely, even when the My
        // Travel flags are on.
        if (!acgConfigurationRepository.getBoolean(R.string.config_upcoming_flights)) return

        // The key must be present and hold an array; any other type, such as a single object or a
        // string, is silently ignored.
        if (params.has(DEEPLINK_KEY_UPCOMING_FLIGHTS) &&
            (params.get(DEEPLINK_KEY_UPCOMING_FLIGHTS) is JSONArray)
        ) {
            val upcomingFlights = params.get(DEEPLINK_KEY_UPCOMING_FLIGHTS) as JSONArray
            val flightDtos = mapToDto(upcomingFlights)
            // If the array was empty or every entry was dropped, nothing is stored and no event is
            // logged.
            if (flightDtos.isNotEmpty()) {
                // The migration path needs both My Travel flags and a logged-in user; if any one
                // is missing, the flights go to local storage instead.
                if (isMytravelUpcomingFlightsEnabled() && loggedInProvider.isLoggedIn()) {
                    upcomingFlightsMigration.migrate(Observable.just(flightDtos))
                    logAddedFlights(flightDtos, true)
                } else {
                    upcomingFlightsRepository.addItems(flightDtos)
                    logAddedFlights(flightDtos, false)
                }
            }
        }
    }

    /**
     * The count sent is the size of the deduplicated set, not the length of the incoming array.
     */
    private fun logAddedFlights(dtos: Set<UpcomingFlightDto>, isMytravel: Boolean) {
        AnalyticsDispatcher.instance.logSpecial(
            CoreAnalyticsEvent.EVENT,
            if (isMytravel) "MyTravelFlights_Added" else "UpcomingFlights_Added",
            object : ExtensionDataProvider {
                override fun fillContext(map: MutableMap<String, Any?>?) {
                    map?.put("added_flights", dtos.size)
                }
            }
        )
    }

    /**
     * Array elements that are not objects are skipped, and entries that convert rejects are
     * dropped. Collecting into a set merges entries that are equal under UpcomingFlightDto's
     * equals, so two identical JSON entries count once.
     */
    private fun mapToDto(upcomingFlights: JSONArray): Set<UpcomingFlightDto> {
        val dtos = mutableSetOf<UpcomingFlightDto>()

        (0 until upcomingFlights.length())
            .map { upcomingFlights.get(it) }
            .asSequence()
            .filterIsInstance<JSONObject>()
            .map { upcomingFlight -> convert(upcomingFlight) }
            .filterNotNull()
            .toCollection(dtos)

        return dtos
    }

    private fun convert(upcomingFlight: JSONObject): UpcomingFlightDto? {
        try {
            // getString throws when a key is absent, so any missing field lands in the catch below
            // and only that entry is lost.
            val departureTime: String? = upcomingFlight.getString("departure_time")
            val arrivalTime: String? = upcomingFlight.getString("arrival_time")
            val departureAirportId: String? = upcomingFlight.getString("departure_airport_id")
            val departureAirportName: String? = upcomingFlight.getString("departure_airport_name")
            val arrivalAirportId: String? = upcomingFlight.getString("arrival_airport_id")
            val arrivalAirportName: String? = upcomingFlight.getString("arrival_airport_name")
            val carrierId: String? = upcomingFlight.getString("carrier_id")
            val carrierName: String? = upcomingFlight.getString("carrier_name")
            val flightNumber: String? = upcomingFlight.getString("flight_number")

            return if (departureTime == null ||
                arrivalTime == null ||
                departureAirportId == null ||
                departureAirportName == null ||
                arrivalAirportId == null ||
                arrivalAirportName == null ||
                carrierId == null ||
                carrierName == null ||
                flightNumber == null
            ) {
                null
            } else {
                UpcomingFlightDto(
                    departureTime, arrivalTime, departureAirportId, departureAirportName,
                    arrivalAirportId, arrivalAirportName, carrierId, carrierName, flightNumber
                )
            }
        } catch (e: Exception) {
            // Malformed entries are skipped
            return null
        }
    }

    /**
     * Both flags must be true; the same pair gates the My Travel source in
     * GetUpcomingFlightViewModels.items.
     */
    private fun isMytravelUpcomingFlightsEnabled(): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.my_travel) &&
            acgConfigurationRepository.getBoolean(R.string.my_travel_upcoming_flights)
    }

    companion object {
        private const val DEEPLINK_KEY_UPCOMING_FLIGHTS = "add_upcoming_flights"
    }
}
