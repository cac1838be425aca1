/*
 * Produces the AutoSuggestVisitable to use for an item, filling a Place's coordinate and time zone
 * from local database rows that match its id. Nearby places are rewrapped unchanged. For a Place,
 * lookupPlace searches the rows, logs a high-severity error if the search throws, and wraps either
 * a rebuilt Place or the original.
 */
package net.brasaro.go.autosuggest.visitor

import java.util.TimeZone
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorEvent
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.go.autosuggest.toVisitableObject
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.placedb.GoPlacesDatabaseException
import net.brasaro.shell.placedb.GoPlacesErrorType
import net.brasaro.shell.placedb.model.DbPlaceDto

class VisitableHolder {
    var visitable: AutoSuggestVisitable? = null
        private set

    fun setNearbyPlace(nearbyPlace: NearbyPlace) {
        visitable = nearbyPlace.toVisitableObject()
    }

    fun lookupPlace(place: Place, dbPlaceDtos: List<DbPlaceDto>, tag: String) {
        val dbPlaceDto = try {
            // When ids repeat, the first matching row wins; no match gives null without logging,
            // since only an exception reaches the catch.
            dbPlaceDtos.firstOrNull { it.id == place.id }
        } catch (e: java.lang.Exception) {
            val error = GoPlacesErrorType.DB_ENTRY_NOT_FOUND
            val message: String = String.format("Place %s not found in local database", place.id)
            SkyErrorEvent
                    .forException(GoPlacesDatabaseException(error, message), tag)
                    .withSeverity(ErrorSeverity.High)
                    .withSubCategory("DbEntryNotFound")
                    .log()
            null
        }

        if (dbPlaceDto != null) {
            // A row with no time zone falls back to UTC.
            val timeZone = dbPlaceDto.timeZone ?: TimeZone.getTimeZone("UTC")
            // Longitude is passed first, then latitude.
            val coordinate = GeoCoordinate(dbPlaceDto.lng, dbPlaceDto.lat)
            visitable = Place(
                    place.id,
                    place.name,
                    place.nameLocale,
                    place.type,
                    place.parent,
                    coordinate,
                    timeZone,
                    place.regionId
            ).toVisitableObject()
        } else {
            visitable = place.toVisitableObject()
        }
    }
}
