/*
 * Turns a GoogleMap into a stream of clicked markers; the listener is registered on subscription
 * and cleared on disposal.
 */
package net.brasaro.app.maps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class MarkerClickFunc : Function<GoogleMap, Observable<Marker>> {

    override fun apply(googleMap: GoogleMap): Observable<Marker> = Observable.create {
        subscriber -> googleMap.setOnMarkerClickListener {
            subscriber.onNext(it)
            // Returning true marks the click consumed, so the map skips its default marker
            // handling.
            true
            }
        subscriber.setCancellable { googleMap.setOnMarkerClickListener(null) }
    }
}
