/*
 * Resolves a legacy flight Place into an EntityPlace by looking up its code in the places database
 * to get the entity id. The legacy name is reused for the entity, flight and hotel parts. The
 * place type is mapped twice: through PlaceTypeMapper for the entity and hotel parts, and through
 * FlightPlaceTypeMapper for the flight part. A null place or an unresolved lookup yields the
 * shared EMPTY_PLACE.
 */
package net.brasaro.recent.mapping

import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2
import net.brasaro.shell.placedb.GoPlacesDatabase
import net.brasaro.shell.placedb.model.DbPlaceDto

class PlaceMapper(
    private val goPlacesDatabase: GoPlacesDatabase,
    private val mapPlaceType: PlaceTypeMapper,
    private val mapFlightPlaceType: FlightPlaceTypeMapper
) : Function1<Place?, EntityPlace> {

    companion object {
        /**
         * Fixed fallback returned for null input or an unresolved code, with airport types in
         * every part.
         */
        private val EMPTY_PLACE = EntityPlace(
            entityId = "",
            localizedName = "",
            placeType = PlaceType2.AIRPORT,
            flightParams = EntityPlace.FlightParams(
                skyId = "",
                localizedName = "",
                placeType = DestinationType.AIRPORT
            ),
            hotelParams = EntityPlace.HotelParams(
                entityId = "",
                localizedName = "",
                placeType = PlaceType2.AIRPORT
            )
        )
    }

    /**
     * Blocks the calling thread until the lookup settles. singleOrError turns an empty result into
     * an error, and any exception is caught and returned as null.
     */
    private fun findDbPlace(skyId: String): DbPlaceDto? {
        return try {
            return goPlacesDatabase.getPlaceByCode(skyId).singleOrError().blockingGet()
        } catch (exception: Exception) {
            null
        }
    }

    override fun invoke(from: Place?): EntityPlace {
        if (from == null) {
            return EMPTY_PLACE
        } else {
            // A non-null place must carry an id, or the !! throws NullPointerException before any
            // lookup.
            val skyId = from.id!!
            val maybeDbPlace = findDbPlace(skyId)
            return if (maybeDbPlace != null) {
                EntityPlace(
                    entityId = maybeDbPlace.ddbId.toString(),
                    localizedName = from.name,
                    placeType = mapPlaceType(from.type),
                    flightParams = EntityPlace.FlightParams(
                        skyId = skyId,
                        localizedName = from.name,
                        placeType = mapFlightPlaceType(from.type)
                    ),
                    hotelParams = EntityPlace.HotelParams(
                        entityId = maybeDbPlace.ddbId.toString(),
                        localizedName = from.name,
                        placeType = mapPlaceType(from.type)
                    )
                )
            } else {
                EMPTY_PLACE
            }
        }
    }
}
