/*
 * Exposes a React Native method that fetches a number of places near a coordinate and returns them
 * to JavaScript as an array of plain maps. Each fetch's subscription is held in one
 * CompositeDisposable. That container is cleared through the lifecycle listener registered at
 * construction.
 */
package net.brasaro.reactnative.features.nativemodule

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import net.brasaro.shell.threading.rx.SchedulerProviderRx2
import net.brasaro.topic.nearbymap.NearbyPlacesRepository as TopicGetNearbyMapUseCase
import net.brasaro.topic.nearbymap.TopicNearbyMapPlace as NearbyPlace

class RNNearbyMapModule(
    reactContext: ReactApplicationContext,
    private val topicGetNearbyMapUseCase: TopicGetNearbyMapUseCase,
    private val schedulerProvider: SchedulerProviderRx2,
    private val makeNativeMapCompat: (Map<String, Any?>) -> WritableMap = Arguments::makeNativeMap,
    private val makeNativeArrayCompat: (List<Any?>) -> WritableArray = Arguments::makeNativeArray
) : ReactContextBaseJavaModule(reactContext), LifecycleEventListener {

    private val disposables: CompositeDisposable

    companion object {
        /**
         * This is the name under which JavaScript finds the module, as returned by getName.
         */
        const val MODULE_NAME = "HDBNearbyMapModule"
    }

    init {
        // By implementing LifecycleEventListener we can establish if the host app has been destroyed and tidy up.
        reactContext.addLifecycleEventListener(this)
        this.disposables = CompositeDisposable()
    }

    @ReactMethod
    fun loadNearby(lat: Double, lng: Double, numberOfPlaces: Int, promise: Promise) {
        // Because observeOn comes before map, converting places to maps and looking up icon
        // resources run on the main thread, while subscribeOn still puts the fetch on io. An
        // unknown icon resource id makes getResourceEntryName throw, and the stream routes that
        // error to promise.reject.
        this.disposables.add(topicGetNearbyMapUseCase.fetchNearbyPlaces(lat, lng, numberOfPlaces)
            .observeOn(schedulerProvider.mainThread)
            .map(Function<List<NearbyPlace>, WritableArray> { list ->
                makeNativeArrayCompat(
                    list.map { place ->
                        makeNativeMapCompat(mapOf(
                            "placeId" to place.placeId,
                            "placeName" to place.placeName,
                            "placeType" to place.placeType,
                            "placeLat" to place.placeLat,
                            "placeLng" to place.placeLng,
                            "placeIconName" to reactApplicationContext.resources.getResourceEntryName(place.placeIconResourceId)
                        ))
                    }
                )
            })
            .subscribeOn(schedulerProvider.io)
            .subscribe(Consumer<WritableArray> { promise.resolve(it) }, Consumer<Throwable> { promise.reject(it) }))
    }

    override fun getName() = MODULE_NAME

    override fun onHostResume() {
        // no-op
    }

    override fun onHostPause() {
        // no-op
    }

    override fun onHostDestroy() {
        // clear disposes fetches still in flight, leaving their promises unsettled, but keeps the
        // container usable for later loadNearby calls.
        disposables.clear()
    }
}
