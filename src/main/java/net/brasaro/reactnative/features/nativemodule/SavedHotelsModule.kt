/*
 * Lets JavaScript refresh, query, save, delete and list saved hotels through the repository. Each
 * method first checks the React context's current activity and rejects the promise with a fixed
 * code and message when the check fails. Saving additionally needs a FragmentActivity. The other
 * calls pass the repository's result to the promise through toPromise, while getSavedHotels
 * resolves synchronously with an array of small maps.
 */
package net.brasaro.reactnative.features.nativemodule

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
import net.brasaro.reactnative.features.nativemodule.hotels.toPromise
import net.brasaro.trips.saved.hotels.SavedHotelsRepository as SavedHotelsBridge

@Suppress("unused")
class SavedHotelsModule(
    private val reactApplicationContext: ReactApplicationContext,
    private val savedHotelsBridge: SavedHotelsBridge,
    private val makeNativeMapCompat: (Map<String, Any?>) -> WritableMap = Arguments::makeNativeMap,
    private val makeNativeArrayCompat: (List<Any?>) -> WritableArray = Arguments::makeNativeArray
) : BaseJavaModule() {

    /**
     * JavaScript receives these codes and messages in the rejection, so changing them changes what
     * callers can match on.
     */
    companion object {
        const val MODULE_NAME = "SavedHotelsBridge"
        const val ERRORCODE_ACTIVITY_IS_NULL = "NullActivity"
        const val MESSAGE_ACTIVITY_IS_NULL = "Activity is null"
        const val ERRORCODE_ACTIVITY_DOESNT_SUPPORT_FRAGMENTS = "NoFragmentActivity"
        const val MESSAGE_ACTIVITY_DOESNT_SUPPORT_FRAGMENTS = "Activity doesn't extend FragmentActivity"
    }

    override fun getName(): String = MODULE_NAME

    @ReactMethod
    fun refreshSavedHotels(refreshSuccessful: Promise) {
        // The activity is only tested for null, and the repository call does not use it.
        val activity = reactApplicationContext.currentActivity
        if (activity != null) {
            // toPromise, imported from the hotels package, settles refreshSuccessful from the
            // returned result.
            savedHotelsBridge.refreshSavedHotels().toPromise(refreshSuccessful)
        } else {
            refreshSuccessful.reject(
                ERRORCODE_ACTIVITY_IS_NULL,
                MESSAGE_ACTIVITY_IS_NULL
            )
        }
    }
    @ReactMethod
    fun isHotelSaved(
        startDate: String,
        endDate: String,
        hotelId: String,
        newSavedStatus: Promise) {
        val activity = reactApplicationContext.currentActivity
        if (activity != null) {
            savedHotelsBridge.isHotelSaved(startDate, endDate, hotelId).toPromise(newSavedStatus)
        } else {
            newSavedStatus.reject(
                ERRORCODE_ACTIVITY_IS_NULL,
                MESSAGE_ACTIVITY_IS_NULL
            )
        }
    }

    @ReactMethod
    fun deleteHotelFromTrip(
        startDate: String,
        endDate: String,
        hotelId: String,
        newSavedStatus: Promise
    ) {
        val activity = reactApplicationContext.currentActivity
        if (activity != null) {
            savedHotelsBridge.deleteHotel(startDate, endDate, hotelId).toPromise(newSavedStatus)
        } else {
            newSavedStatus.reject(
                ERRORCODE_ACTIVITY_IS_NULL,
                MESSAGE_ACTIVITY_IS_NULL
            )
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
        currency: String,
        market: String,
        destination: String,
        newSavedStatus: Promise
    ) {
        val activity = reactApplicationContext.currentActivity
        // A null activity also falls into the else branch, so it is rejected with the
        // NoFragmentActivity code rather than NullActivity.
        when (activity) {
            is FragmentActivity -> savedHotelsBridge.saveHotel(
                    null, hotelId, startDate, endDate, price, market, currency, guests, rooms,
                    (children.toArrayList().toList() as List<Number>).map { it.toInt() }, destination, null
                ).toPromise(newSavedStatus)
            else -> newSavedStatus.reject(
                ERRORCODE_ACTIVITY_DOESNT_SUPPORT_FRAGMENTS,
                MESSAGE_ACTIVITY_DOESNT_SUPPORT_FRAGMENTS
            )
        }
    }

    @ReactMethod
    fun getSavedHotels(hotelsSaved: Promise) {
        val activity = reactApplicationContext.currentActivity
        when (activity != null) {
            // Resolves on the calling thread with the repository's current list, and an empty list
            // yields an empty array.
            true -> hotelsSaved.resolve(makeNativeArrayCompat(savedHotelsBridge.getSavedHotels().map { mapToModelItem(it) }))
            false -> hotelsSaved.reject(
                ERRORCODE_ACTIVITY_IS_NULL,
                MESSAGE_ACTIVITY_IS_NULL
            )
        }
    }

    /**
     * Keeps only the start date, end date and hotel id, the same three values the other methods
     * take to identify a saved hotel.
     */
    private fun mapToModelItem(model: SavedHotelModel): WritableMap = makeNativeMapCompat(mapOf(
        "startDate" to model.startDate,
        "endDate" to model.endDate,
        "hotelId" to model.hotelId
    ))
}
