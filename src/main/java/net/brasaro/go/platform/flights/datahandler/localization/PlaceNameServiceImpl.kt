package net.brasaro.go.platform.flights.datahandler.localization

import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler
import rx.Single

class PlaceNameServiceImpl(private val geoLookupDataHandler: GeoLookupDataHandler) :
    PlaceNameService {

    override fun getPlaceName(placeId: String): Single<String> {
        // toSingle fails if the lookup emits no place or more than one.
        return geoLookupDataHandler.geolookup(placeId).map { it.place.name }.toSingle()
    }
}
