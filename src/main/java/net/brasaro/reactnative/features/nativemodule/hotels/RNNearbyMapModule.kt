/*
 * Answers a JS lookup of nearby places: loadNearby asks the repository for places around a
 * coordinate, turns each place into a bridge map, and settles the JS promise with the resulting
 * array. The fetch and conversion are subscribed on the IO scheduler, and the promise is settled
 * on the main scheduler. Each lookup's subscription goes into one shared CompositeDisposable,
 * which the host-destroy callback clears. The module registers itself for those callbacks when it
 * is built.
 */
package net.brasaro.reactnative.features.nativemodule.hotels

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap

import io.reactivex.disposables.CompositeDisposable

import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.topic.nearbymap.NearbyPlacesRepository

/**
 * Passes nearby map place lookups between the JS side and the native Kotlin implementations
 */
@Suppress("unused") // used in the JS side
class RNNearbyMapModule(
    reactContext: ReactApplicationContext,
    private val topicGetNearbyMapUseCase: NearbyPlacesRepository,
    private val schedulerProvider: SchedulerProvider,
    private val makeNativeMapCompat: (Map<String, Any>) -> WritableMap = Arguments::makeNativeMap,
    private val makeNativeArrayCompat: (List<Any>) -> WritableArray = Arguments::makeNativeArray
) : ReactContextBaseJavaModule(reactContext), LifecycleEventListener {
    /**
     * Holds every pending lookup so that host destruction can cancel them; a cancelled lookup
     * never settles its promise.
     */
    private val disposables = CompositeDisposable()

    override fun getName() = MODULE_NAME

    override fun onHostResume() {
    }

    override fun onHostPause() {
    }

    override fun onHostDestroy() {
        // clear() disposes the pending lookups but, unlike dispose(), leaves the container able to
        // accept later ones.
        disposables.clear()
    }


    @ReactMethod
    fun loadNearby(
        lat: Double,
        lng: Double,
        numberOfPlaces: Int,
        promise: Promise
    ) {
        disposables.add(
            topicGetNearbyMapUseCase
                .fetchNearbyPlaces(
                    lat,
                    lng,
                    numberOfPlaces
                )
                .subscribeOn(schedulerProvider.ioScheduler)
                .map {
                    // The icon is sent as the resource entry name rather than the numeric id; if
                    // getResourceEntryName throws for an unknown id, the error ends the stream and
                    // rejects the promise.
                    it
                        .map { place ->
                            makeNativeMapCompat(
                                mapOf(
                                    Pair("placeId", place.placeId),
                                    Pair("placeName", place.placeName),
                                    Pair("placeType", place.placeType),
                                    Pair("placeLat", place.placeLat),
                                    Pair("placeLng", place.placeLng),
                                    Pair(
                                        "placeIconName", reactApplicationContext
                                            .resources
                                            .getResourceEntryName(place.placeIconResourceId)
                                    )
                                )
                            )
                        }
                        .let { places -> makeNativeArrayCompat(places) }
                }
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe(
                    { promise.resolve(it) },
                    { promise.reject(it) }
                )
        )
    }


    init {
        // Without this registration onHostDestroy is never called and pending lookups are not
        // cleared.
        reactContext.addLifecycleEventListener(this)
    }

    companion object {
        const val MODULE_NAME = "HDBNearbyMapModule"
    }
}
