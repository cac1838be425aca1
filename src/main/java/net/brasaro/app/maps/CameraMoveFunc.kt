/*
 * Turns a GoogleMap into a stream that emits Unit on every camera move until it is disposed.
 */
package net.brasaro.app.maps

import com.google.android.gms.maps.GoogleMap
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class CameraMoveFunc: Function<GoogleMap, Observable<Unit>> {

    override fun apply(googleMap: GoogleMap): Observable<Unit> = Observable.create {
        subscriber -> googleMap.setOnCameraMoveListener { subscriber.onNext(Unit) }
        // Disposing clears the listener so the map stops holding the emitter.
        subscriber.setCancellable { googleMap.setOnCameraMoveListener(null) }
    }
}
