/*
 * Builds a hotels day-view navigation param from a flight SearchConfig. The destination becomes
 * the hotel query, the departure date the check-in, the return date the check-out, and the adult
 * count the number of guests. The result carries a null search when the destination or departure
 * date is missing, when no place name resolves, or when any exception is thrown; exceptions are
 * also sent to MiniEventsLogger. The place-code lookup blocks the calling thread on the places
 * database.
 */
package net.brasaro.flights.legacy.dayview.switchmaps

import android.util.Log
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.schemas.Apps
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.SearchParam
import net.brasaro.shell.placedb.GoPlacesDatabase
import org.threeten.bp.LocalDate

class SearchConfigToHotelsMapper(
    private val goPlacesDatabase: GoPlacesDatabase,
    private val miniEventsLogger: MiniEventsLogger
) : (SearchConfig) -> HotelsDayViewNavigationParam {
    override fun invoke(from: SearchConfig): HotelsDayViewNavigationParam {
        try {
            val destinationPlace = from.destinationPlace
            val outboundDate = from.departureDate
            // A search lacking either the destination or the departure date produces an empty
            // hotels param, not a partial query.
            return if (destinationPlace == null || outboundDate == null) {
                HotelsDayViewNavigationParam(null)
            } else {
                val destinationPlaceId = resolvePlaceId(destinationPlace)
                val destinationName = resolvePlaceName(destinationPlace)

                // The name is required but the id is optional: without a name there is nothing to
                // search, while a missing id only leaves queryId null.
                if (destinationName == null) {
                    HotelsDayViewNavigationParam(null)
                } else {
                    // Blocks until the places database emits for the resolved code, then uses that
                    // entry's ddbId as the hotel query id.
                    val destinationPlaceCode = destinationPlaceId?.let { placeId ->
                        goPlacesDatabase.getPlaceByCode(placeId).blockingFirst(null)?.let { dto -> dto.ddbId.toString() }
                    }
                    val checkIn = outboundDate.localDate
                    // For example, a one-way search departing on day D gets check-out D+1, and so
                    // does a return on D itself.
                    val checkOut = resolveInboundDate(checkIn, from.returnDate?.localDate)
                    // Only adults are passed on as guests, with one room and no child ages, so
                    // children and infants in the flight search are dropped.
                    HotelsDayViewNavigationParam(
                        SearchParam(
                            queryId = destinationPlaceCode,
                            query = destinationName,
                            checkIn = checkIn,
                            checkOut = checkOut,
                            guestsNumber = from.adults,
                            roomsNumber = 1,
                            childrenAgesString = "",
                        )
                    )
                }
            }
        } catch (exception: Exception) {
            logException(exception)
            return HotelsDayViewNavigationParam(null)
        }
    }

    // A hotel stay needs at least one night, so a missing or same-day return becomes the next day.
    private fun resolveInboundDate(checkIn: LocalDate, checkOut: LocalDate?): LocalDate {
        return if (checkOut == null || checkIn == checkOut) {
            checkIn.plusDays(1)
        } else {
            checkOut
        }
    }

    /**
     * A city uses its parent's id, not its own, while airports and countries use their own id. A
     * null type returns null at once, and so does any other type.
     */
    private fun resolvePlaceId(place: Place): String? {
        return when (place.type ?: return null) {
            PlaceType.CITY -> place.parent?.id
            PlaceType.AIRPORT,
            PlaceType.COUNTRY -> place.id

            else -> null
        }
    }

    /**
     * A city prefers its parent's name and falls back to its own. So a city with no parent still
     * yields a query, even though resolvePlaceId gives it a null id.
     */
    private fun resolvePlaceName(place: Place): String? {
        return when (place.type ?: return null) {
            PlaceType.CITY -> place.parent?.name ?: place.name
            PlaceType.AIRPORT,
            PlaceType.COUNTRY -> place.name

            else -> null
        }
    }

    /**
     * Tags the message with the DAYVIEW_CROSSLINK component and EXCEPTION severity. A null
     * exception message becomes an empty string in both message fields.
     */
    private fun logException(throwable: Throwable) {
        val logMessage: Apps.LogMessage =
            Apps.LogMessage.newBuilder().setComponent(Apps.Component.DAYVIEW_CROSSLINK)
                .setException(
                    Apps.LogMessage.Exception.newBuilder()
                        .setMessage(throwable.message.orEmpty())
                        .setName(throwable.javaClass.simpleName)
                        .setStacktrace(Log.getStackTraceString(throwable) ?: "")
                )
                .setMessage(throwable.message.orEmpty())
                .setSeverity(Apps.LogMessage.Severity.EXCEPTION)
                .build()

        miniEventsLogger.logMiniEvent(logMessage)
    }
}
