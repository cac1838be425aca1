/*
 * Exposes a React Native module that lets JavaScript ask for places near a coordinate and get them
 * back through a promise. loadNearby fetches places from the repository on the io scheduler, turns
 * each one into a native map, and delivers the array on the main scheduler to ResolveAction or
 * RejectAction. Each subscription is held in a CompositeDisposable that is cleared when the host
 * is destroyed, so fetches still pending then deliver nothing.
 */
package net.brasaro.app.presentation.dbook.hotels.nativemodule

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.topic.nearbymap.NearbyPlacesRepository

/**
 * The two conversion lambdas default to the Arguments factories; passing others changes only how
 * results are packaged, not how they are fetched.
 */
class RNNearbyMapModule(reactContext: ReactApplicationContext, private val topicGetNearbyMapUseCase: NearbyPlacesRepository, private val schedulerProvider: SchedulerProvider, private val makeNativeMapCompat: (Map<String, Any>) -> WritableMap = { Arguments.makeNativeMap(it) }, private val makeNativeArrayCompat: (List<Any>) -> WritableArray = { Arguments.makeNativeArray(it) }) : ReactContextBaseJavaModule(reactContext), LifecycleEventListener {
    private val subs = CompositeDisposable()

    companion object {
        // JavaScript looks the module up by this name.
        const val MODULE_NAME = "HDBNearbyMapModule"
    }

    override fun getName(): String {
        return MODULE_NAME
    }

    init {
        // Registering here is what lets onHostDestroy run for this module.
        reactContext.addLifecycleEventListener(this)
    }

    override fun onHostResume() { }

    override fun onHostPause() { }

    override fun onHostDestroy() {
        // clear disposes current subscriptions but keeps the composite usable, so later loadNearby
        // calls still subscribe.
        subs.clear()
    }

    // The promise settles once, either resolved with the array or rejected with the first error
    // from fetching or converting.
    @ReactMethod
    fun loadNearby(lat: Double, lng: Double, numberOfPlaces: Int, promise: Promise) {
        topicGetNearbyMapUseCase.fetchNearbyPlaces(lat, lng, numberOfPlaces)
                .subscribeOn(schedulerProvider.ioScheduler)
                .map {
                    // JavaScript receives the icon's resource entry name rather than its int id;
                    // if the id is not found, getResourceEntryName throws and the promise is
                    // rejected.
                    val array = it.map {
                        makeNativeMapCompat(
                                mapOf(
                                        Pair("placeId", it.placeId),
                                        Pair("placeName", it.placeName),
                                        Pair("placeType", it.placeType),
                                        Pair("placeLat", it.placeLat),
                                        Pair("placeLng", it.placeLng),
                                        Pair("placeIconName", reactApplicationContext.resources.getResourceEntryName(it.placeIconResourceId)))
                        )
                    }
                    // The array keeps the order of the fetched list.
                    makeNativeArrayCompat(array)
                }
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe(ResolveAction(promise)::call, RejectAction(promise)::call)
                .addTo(subs)
    }
}
