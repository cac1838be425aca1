/*
 * Exposes saved-hotel operations to JS, and each one settles a promise. Each bridge method first
 * reads the current activity from the React context and rejects when it is unavailable. Otherwise
 * it calls the repository and then does one of two things: it resolves with a converted list, or
 * it hands the repository's Single to toPromise. Saved hotels cross the bridge as maps of start
 * date, end date and hotel id.
 */
package net.brasaro.reactnative.features.nativemodule.hotels

import androidx.fragment.app.FragmentActivity

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap

import net.brasaro.trips.savedhotels.contract.SavedHotelModel
import net.brasaro.trips.savedhotels.contract.SavedHotelsRepository

/**
 * Passes saved hotels interactions between JS side and the native Kotlin implementations
 */
@Suppress("unused") // used in the JS side
class SavedHotelsModule(
    private val reactApplicationContext: ReactApplicationContext,
    private val savedHotelsBridge: SavedHotelsRepository,
    private val makeNativeMapCompat: (Map<String, Any>) -> WritableMap = Arguments::makeNativeMap,
    private val makeNativeArrayCompat: (List<Any>) -> WritableArray = Arguments::makeNativeArray
) : BaseJavaModule() {

    override fun getName(): String = MODULE_NAME

    /**
     * Converts one saved hotel to a bridge map; only these three keys are sent to JS.
     */
    private fun mapToModelItem(model: SavedHotelModel): WritableMap {
        return makeNativeMapCompat(
            mapOf(
                Pair("startDate", model.startDate),
                Pair("endDate", model.endDate),
                Pair("hotelId", model.hotelId)
            )
        )
    }

    @ReactMethod
    fun deleteHotelFromTrip(
        startDate: String,
        endDate: String,
        hotelId: String,
        newSavedStatus: Promise,
    ) {
        // The activity is passed to deleteHotel, so the null case must be ruled out first.
        val current = reactApplicationContext.currentActivity
        when (current) {
            null -> newSavedStatus.reject(ERRORCODE_ACTIVITY_IS_NULL, MESSAGE_ACTIVITY_IS_NULL)
            else -> savedHotelsBridge.deleteHotel(current, startDate, endDate, hotelId)
                .toPromise(newSavedStatus)
        }
    }

    @ReactMethod
    fun getSavedHotels(hotelsSaved: Promise) {
        // The repository's getSavedHotels returns a plain list here, so the promise is resolved
        // synchronously on the calling thread. When nothing is saved, it resolves with an empty
        // array.
        when (reactApplicationContext.currentActivity) {
            null -> hotelsSaved.reject(ERRORCODE_ACTIVITY_IS_NULL, MESSAGE_ACTIVITY_IS_NULL)
            else -> savedHotelsBridge.getSavedHotels()
                .map {
                    mapToModelItem(it)
                }
                .let { hotels: List<WritableMap> ->
                    makeNativeArrayCompat(hotels)
                }.let {
                    hotelsSaved.resolve(it)
                }
        }
    }

    @ReactMethod
    fun isHotelSaved(
        startDate: String,
        endDate: String,
        hotelId: String,
        newSavedStatus: Promise,
    ) {
        // isHotelSaved does not receive the activity, yet a missing activity still rejects with
        // NullActivity.
        when (reactApplicationContext.currentActivity) {
            null -> newSavedStatus.reject(ERRORCODE_ACTIVITY_IS_NULL, MESSAGE_ACTIVITY_IS_NULL)
            else -> savedHotelsBridge.isHotelSaved(startDate, endDate, hotelId)
                .toPromise(newSavedStatus)
        }
    }

    @ReactMethod
    fun refreshSavedHotels(
        refreshSuccessful: Promise,
    ) {
        // As in isHotelSaved, the activity is only checked, not passed on.
        when (reactApplicationContext.currentActivity) {
            null -> refreshSuccessful.reject(ERRORCODE_ACTIVITY_IS_NULL, MESSAGE_ACTIVITY_IS_NULL)
            else -> savedHotelsBridge.refreshSavedHotels()
                .toPromise(refreshSuccessful)
        }
    }

    @ReactMethod
    fun saveHotelToTrip(
        startDate: String,
        endDate: String,
        hotelId: String,
        price: Double,
        guests: Int,
        rooms: Int,
        children: ReadableArray,
        name: String,
        currency: String,
        market: String,
        destination: String,
        newSavedStatus: Promise,
    ) {
        // Saving needs a FragmentActivity, and a null activity is not one, so it also takes the
        // else branch and rejects with NoFragmentActivity rather than NullActivity. The children
        // array is copied to a list and cast without checking its elements, so JS must pass
        // numbers only.
        when (val current = reactApplicationContext.currentActivity) {
            is FragmentActivity -> savedHotelsBridge.saveHotel(
                current,
                startDate,
                endDate,
                hotelId,
                price,
                guests,
                rooms,
                @Suppress("UNCHECKED_CAST")
                children.toArrayList().toList() as List<Number>,
                name,
                currency,
                market,
                destination
            )
                .toPromise(newSavedStatus)
            else -> newSavedStatus.reject(
                ERRORCODE_ACTIVITY_DOESNT_SUPPORT_FRAGMENTS,
                MESSAGE_ACTIVITY_DOESNT_SUPPORT_FRAGMENTS
            )
        }
    }

    /**
     * These are passed to promise.reject, so they reach JS as the rejection's code and message.
     */
    companion object {
        const val ERRORCODE_ACTIVITY_DOESNT_SUPPORT_FRAGMENTS = "NoFragmentActivity"
        const val MESSAGE_ACTIVITY_DOESNT_SUPPORT_FRAGMENTS =
            "Activity doesn't extend FragmentActivity"

        const val ERRORCODE_ACTIVITY_IS_NULL = "NullActivity"
        const val MESSAGE_ACTIVITY_IS_NULL = "Activity is null"
        const val MODULE_NAME = "SavedHotelsBridge"
    }
}
