/*
 * Produces an enriched copy of an autosuggest Place, taking coordinates and time zone from the
 * DbPlaceDto whose id matches the place's id. When there is no match, the original Place is kept.
 * A NearbyPlace is stored unchanged. Each visit overwrites enrichedPlace, which callers read
 * through the property or getResult after calling visit.
 */
package net.brasaro.go.sdk.flightssdk.model

import java.util.TimeZone
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate
import net.brasaro.go.platform.flights.analytics.FlightsErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.placedb.GoPlacesDatabaseException
import net.brasaro.shell.placedb.GoPlacesErrorType
import net.brasaro.shell.placedb.model.DbPlaceDto

class EnrichedPlaceAutoSuggestVisitor {

    var enrichedPlace: AutoSuggestVisitableObject? = null
        private set

    fun visit(place: Place, dbPlaceDtos: List<DbPlaceDto>, TAG: String) {

        var dbEntry: DbPlaceDto? = null
        // If the lookup throws, a high-severity error event is logged with the given TAG. dbEntry
        // then stays null, so the original place is used.
        try {
            dbEntry = dbPlaceDtos
                .firstOrNull { it.id == place.id }
        } catch (exception: Exception) {
            FlightsErrorEvent.create(
                GoPlacesDatabaseException(
                    GoPlacesErrorType.DB_ENTRY_NOT_FOUND,
                    String.format(
                        "Place %s not found in local database",
                        place.id
                    )
                ), TAG
            )
                .withSeverity(ErrorSeverity.High)
                .log()
        }
        if (dbEntry != null) {
            // Falls back to UTC when the database entry has no time zone.
            val timeZone = dbEntry.timeZone ?: TimeZone.getTimeZone("UTC")
            // Keeps every field of the original place except the coordinate and time zone.
            // GeoCoordinate is built with lng first, then lat.
            enrichedPlace = Place(
                place.id,
                place.name,
                place.nameLocale,
                place.type,
                place.parent,
                GeoCoordinate(dbEntry.lng, dbEntry.lat),
                timeZone,
                place.regionId
            )
        } else {
            // With no matching entry, the place is passed through unchanged.
            enrichedPlace = place
        }
    }

    fun visit(nearbyPlace: NearbyPlace, dbPlaceDtos: List<DbPlaceDto>, TAG: String) {
        // Nearby places are passed through unchanged.
        enrichedPlace = nearbyPlace
    }

    fun getResult(): AutoSuggestVisitableObject? {
        return enrichedPlace
    }

}
