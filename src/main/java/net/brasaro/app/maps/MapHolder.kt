/*
 * Wraps a MapView so map events become Rx streams. The loaded GoogleMap is pushed into a
 * BehaviorSubject, and each event stream flatMaps it into listener-backed observables that attach
 * once the map arrives.
 */
package net.brasaro.app.maps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class MapHolder(val mapView: MapView) {

    /**
     * BehaviorSubject replays the loaded map to subscribers that arrive after loading.
     */
    private val mapSubject: Subject<GoogleMap> = BehaviorSubject.create()
    val markerClicks: Observable<Marker> = mapSubject.flatMap(MarkerClickFunc())
    val cameraMoves = mapSubject.flatMap(CameraMoveFunc())
    val cameraMoveStarts = mapSubject.flatMap(CameraMoveStartedFunc())
    val mapStream: Observable<GoogleMap> = mapSubject

    init {
        // Feeds the map into the subject once it has loaded asynchronously
        initMapObservable().subscribe(mapSubject)
    }

    private fun initMapObservable() = Observable.create<GoogleMap> {
        subscriber -> mapView.getMapAsync { googleMap -> subscriber.onNext(googleMap) }
    }
}
