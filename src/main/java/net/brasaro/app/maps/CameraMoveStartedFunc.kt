/*
 * Turns a GoogleMap into a stream of the reason code passed each time a camera move starts.
 */
package net.brasaro.app.maps

import com.google.android.gms.maps.GoogleMap
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class CameraMoveStartedFunc: Function<GoogleMap, Observable<Int>> {

    override fun apply(googleMap: GoogleMap): Observable<Int> = Observable.create {
        subscriber -> googleMap.setOnCameraMoveStartedListener { subscriber.onNext(it) }
        // Disposal removes the listener so no events follow.
        subscriber.setCancellable { googleMap.setOnCameraMoveStartedListener(null) }
    }
}
