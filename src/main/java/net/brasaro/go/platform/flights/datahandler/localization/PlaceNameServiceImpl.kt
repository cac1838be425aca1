package net.brasaro.go.platform.flights.datahandler.localization

import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler
import io.reactivex.Single

class PlaceNameServiceImpl(private val geoLookupDataHandler: GeoLookupDataHandler) :
    PlaceNameService {

    override fun getPlaceName(placeId: String): Single<String> {
        // toSingle fails if the lookup emits no place or more than one.
        val lookup = geoLookupDataHandler.geolookup(placeId).map { it.place.name }.toSingle()
        // The RxJava 1 lookup is handed on as the RxJava 2 Single the interface now returns.
        return Single.create { emitter ->
            val subscription = lookup.subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
            emitter.setCancellable { subscription.unsubscribe() }
        }
    }
}
