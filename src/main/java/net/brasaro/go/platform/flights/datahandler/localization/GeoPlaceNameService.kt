/*
 * Looks up place names through the geo lookup handler by fetching the place for an id and taking
 * its name.
 */
package net.brasaro.go.platform.flights.datahandler.localization

import io.reactivex.Single
import io.reactivex.functions.Function
import net.brasaro.currentlocation.contract.GeoLookupDataHandler
import net.brasaro.flights.dayviewlegacy.contract.models.Place

class GeoPlaceNameService(private val geoLookupDataHandler: GeoLookupDataHandler) : PlaceNameService {
    /**
     * singleOrError makes the result fail when the lookup emits no place or more than one place.
     */
    override fun getPlaceName(placeId: String): Single<String> {
        return geoLookupDataHandler.getPlaceById(placeId)
            .map(PlaceNameMapper.mapper)
            .singleOrError()
    }

    private class PlaceNameMapper : Function<Place, String> {
        override fun apply(t: Place): String {
            return t.name
        }

        companion object {
            val mapper = PlaceNameMapper()
        }
    }
}
