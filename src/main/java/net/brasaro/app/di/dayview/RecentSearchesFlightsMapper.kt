/*
 * Builds the flights day-view navigation parameter from the last cached recent flight search, then
 * overrides it with values from an incoming React Native map. toNavigationParam converts the
 * cached search through the injected mapping function. It then swaps in passengers, dates and
 * destination wherever the map supplies usable values, using parseDate, mapToPlace,
 * resolveCheckoutDate and the leg builders. Parse and mapping failures go to the mini-events
 * logger rather than propagating.
 */
package net.brasaro.app.di.dayview

import android.util.Log
import com.facebook.react.bridge.ReadableMap
import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch
import net.brasaro.flights.errors.FlightsException
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler
import net.brasaro.schemas.Apps
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationFlightLeg
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPassengers
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPlace
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPlaceType
import net.brasaro.shell.placedb.GoPlacesDatabase
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * Holds only immutable references; each call rereads the recent-searches handler.
 */
class RecentSearchesFlightsMapper(
    private val placesDatabase: GoPlacesDatabase,
    private val recentSearchesDataHandler: RecentSearchesDataHandler,
    private val mapGoFlightsSearchToFlightsDayviewNavigationParam: (GoFlightSearch) -> FlightsDayViewNavigationParam,
    private val miniEventsLogger: MiniEventsLogger
) {

    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    fun toNavigationParam(value: ReadableMap?): FlightsDayViewNavigationParam {
        // Only the exact action string HARD_RELOAD requests cache clearing; a null map or a
        // missing key leaves it false.
        val shouldClearCaches = value?.getOptionalString("action") == "HARD_RELOAD"
        // The last stored search is reused only if every leg has both origin and destination ids.
        // An empty history gives null, and an empty legs list passes because all is true on it.
        val cachedSearchConfig = recentSearchesDataHandler.searches
            .value
            .orEmpty()
            .lastOrNull()
            .run { takeIf { it?.legs?.all { leg -> leg.origin?.id != null && leg.destination?.id != null } == true } }

        val partialNavigationParam =
            try {
                cachedSearchConfig?.let { mapGoFlightsSearchToFlightsDayviewNavigationParam.invoke(cachedSearchConfig).copy(cleanCache = shouldClearCaches) }
                    ?: run { FlightsDayViewNavigationParam(cleanCache = shouldClearCaches) }
            } catch (exception: FlightsException) {
                exception.logException()
                // Returning here skips every map override, so a mapping failure yields defaults
                // plus the cleanCache flag.
                return FlightsDayViewNavigationParam(cleanCache = shouldClearCaches)
            }

        // With no map there is nothing to override.
        value ?: return partialNavigationParam

        // Adults replaces the cached passengers, capped at 8 with the other two counts set to 0,
        // so 12 becomes 8.
        val mappedPassengers = value.getOptionalInteger("adults")
            ?.let { FlightsDayViewNavigationPassengers(it.coerceAtMost(8), 0, 0) }
            ?: partialNavigationParam.passengers

        val mappedLegs = when {
            // Legs are only rebuilt when they came from a cached search.
            partialNavigationParam.legs.isNotEmpty() && cachedSearchConfig != null -> {
                val originalOutboundDate = partialNavigationParam.legs[0].date
                val originalInboundDate = partialNavigationParam.legs.getOrNull(1)?.date
                // A blank or unparsable checkin keeps the cached outbound date.
                val mappedOutboundDate = parseDate(value.getOptionalString("checkin").orEmpty()) ?: originalOutboundDate
                // This is derived only for two or more legs, so it is null for one-way searches; a
                // blank or bad checkout falls back to the cached inbound date.
                val mappedInboundDate = value.getOptionalString("checkout")
                    .orEmpty()
                    .takeIf { partialNavigationParam.legs.size >= 2 }
                    ?.let { parseDate(it) ?: originalInboundDate }
                // entityId must parse to a positive Long. Otherwise, or if mapToPlace returns
                // null, the cached first-leg destination stays.
                val mappedDestinationPlace = value.getOptionalString("entityId")?.toLongOrNull()?.takeIf { it > 0L }
                    ?.let { id -> mapToPlace(id, value.getOptionalString("entityName").orEmpty(), cachedSearchConfig) }
                    ?: partialNavigationParam.legs[0].destinationPlace

                // Searches with more than two legs keep their cached legs and ignore the map's
                // dates and destination.
                when (partialNavigationParam.legs.size) {
                    1 -> buildOneWayLegs(partialNavigationParam.legs[0].originPlace, mappedDestinationPlace, mappedOutboundDate)
                    2 -> buildReturnLegs(
                        partialNavigationParam.legs[0].originPlace,
                        mappedDestinationPlace,
                        mappedOutboundDate,
                        resolveCheckoutDate(
                            originalOutboundDate,
                            originalInboundDate,
                            mappedOutboundDate,
                            mappedInboundDate
                        ) ?: partialNavigationParam.legs[1].date
                    )
                    else -> partialNavigationParam.legs
                }
            }
            else -> partialNavigationParam.legs
        }

        return partialNavigationParam.copy(
            legs = mappedLegs,
            passengers = mappedPassengers
        )
    }

    /**
     * Keeps the original inbound date when a same-day search is mapped with an unchanged outbound date
     * and a checkout one day after it; otherwise returns `mappedInboundDate`.
     */
    fun resolveCheckoutDate(
        originalOutboundDate: org.threeten.bp.LocalDate,
        originalInboundDate: org.threeten.bp.LocalDate?,
        mappedOutboundDate: org.threeten.bp.LocalDate,
        mappedInboundDate: org.threeten.bp.LocalDate?
    ): org.threeten.bp.LocalDate? {
        // Past this check the cached outbound and inbound dates are equal; a null cached inbound
        // counts as different and returns the mapped inbound.
        val datesChanged = originalOutboundDate != originalInboundDate
        if (datesChanged) {
            return mappedInboundDate
        }
        val entityLikelyChanged = mappedOutboundDate != originalOutboundDate
        if (originalInboundDate != null && entityLikelyChanged) {
            return mappedInboundDate
        }
        // Example: with cached out and in both on day D, mapped out D and mapped in D+1 returns D,
        // while mapped in D+3 returns D+3.
        val mappedInboundLikelyEntityArtifact = originalInboundDate != null &&
            mappedInboundDate == originalOutboundDate.plusDays(1)
        if (mappedInboundLikelyEntityArtifact) {
            return originalInboundDate
        }
        return mappedInboundDate
    }

    private fun mapToPlace(
        entityId: Long,
        entityName: String,
        cachedSearchConfig: GoFlightSearch
    ): FlightsDayViewNavigationPlace? {
        // A blank name or a zero id rejects the override.
        if (entityName.isBlank()) {
            return null
        }
        if (entityId == 0L) {
            return null
        }
        // Blocks the calling thread until the database emits; finding no place returns null, so
        // the caller keeps its cached destination.
        val place = placesDatabase.getPlaceById(entityId).blockingFirst(null) ?: return null
        // The cached destination (or its parent) already covers this entity
        if (cachedSearchConfig.destinationPlace?.id == place.id ||
            cachedSearchConfig.destinationPlace?.parent?.id == place.id
        ) {
            return null
        }

        // Strips a trailing parenthesised id, so "Springfield (ABCD)" with id ABCD becomes
        // "Springfield", which is then typed CITY below by its four-character length.
        val cleanEntityName = entityName.replace(Regex("""\s+\(${place.id}\)\s*$"""), "").trim()
        val type = when (place.id.length) {
            3 -> FlightsDayViewNavigationPlaceType.AIRPORT
            4 -> FlightsDayViewNavigationPlaceType.CITY
            else -> return null
        }
        return FlightsDayViewNavigationPlace(place.id, cleanEntityName, type)
    }

    private fun buildOneWayLegs(
        originPlace: FlightsDayViewNavigationPlace,
        destinationPlace: FlightsDayViewNavigationPlace,
        date: org.threeten.bp.LocalDate
    ) = listOf(
        FlightsDayViewNavigationFlightLeg(originPlace, destinationPlace, date)
    )

    /**
     * The inbound leg swaps origin and destination; its date falls back to the cached inbound date.
     */
    private fun buildReturnLegs(
        originPlace: FlightsDayViewNavigationPlace,
        destinationPlace: FlightsDayViewNavigationPlace,
        outboundDate: org.threeten.bp.LocalDate,
        inboundDate: org.threeten.bp.LocalDate
    ) = listOf(
        FlightsDayViewNavigationFlightLeg(originPlace, destinationPlace, outboundDate),
        FlightsDayViewNavigationFlightLeg(destinationPlace, originPlace, inboundDate)
    )

    private fun ReadableMap.getOptionalString(name: String) = if (hasKey(name)) getString(name) else null

    private fun ReadableMap.getOptionalInteger(name: String) = if (hasKey(name)) getInt(name) else null

    /**
     * Blank input returns null without logging, while a malformed string is logged; either way the
     * caller falls back to the cached date.
     */
    private fun parseDate(value: String): org.threeten.bp.LocalDate? = if (value.isBlank()) {
        null
    } else {
        try {
            org.threeten.bp.LocalDate.parse(value, dateFormatter)
        } catch (exception: DateTimeParseException) {
            exception.logException()
            null
        }
    }

    /**
     * Sends the throwable as an EXCEPTION-severity mini event under the day-view crosslink
     * component, with an empty stack trace if none is returned.
     */
    private fun Throwable.logException() =
        miniEventsLogger.logMiniEvent(
            Apps.LogMessage.newBuilder()
                .setComponent(Apps.Component.DAYVIEW_CROSSLINK)
                .setException(
                    Apps.LogMessage.Exception.newBuilder()
                        .setMessage(message)
                        .setName(this::class.java.simpleName)
                        .setStacktrace(Log.getStackTraceString(this) ?: "")
                )
                .setMessage(message)
                .setSeverity(Apps.LogMessage.Severity.EXCEPTION)
                .build()
        )

    companion object
}
