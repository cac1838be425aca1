/*
 * Stores a recent hotel search sent from JS: storeRecentSearch forwards the map, which may be
 * null, unchanged to the repository.
 */
package net.brasaro.reactnative.features.nativemodule.hotels

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

import net.brasaro.reactnative.features.contract.hotels.HotelsDayViewRNRecentSearchesRepository

/**
 * Passes recent hotel searches from the JS side to the native repository
 */
@Suppress("unused") // used in the JS side
class RNRecentSearchModule(
    reactContext: ReactApplicationContext,
    private val hotelsDayViewRNRecentSearchesRepositoryImpl: HotelsDayViewRNRecentSearchesRepository
) : ReactContextBaseJavaModule(reactContext) {

    override fun getName() = MODULE_NAME

    @ReactMethod
    fun storeRecentSearch(searchParameters: ReadableMap?) {
        // There is no promise, so JS gets no result or error back from this call; any handling of
        // a null map is left to the repository.
        hotelsDayViewRNRecentSearchesRepositoryImpl.saveRecentSearch(searchParameters)
    }

    companion object {
        const val MODULE_NAME = "HDBRecentSearchBridge"
    }
}
