/*
 * Exposes location features to JavaScript under the bridge name "LocationBridge": reporting
 * permission state, opening the app's settings screen and resolving a promise with the device's
 * current place. getLocationPlace checks the coarse-location permission first. If it is missing,
 * the module asks through the current PermissionAwareActivity, and only after a grant does
 * requestLocationUpdate call GetCurrentLocationPlace, whose callback resolves a map built by
 * mapToModelItem or rejects. The injected Boolean storage is shared state: the permission callback
 * sets it to true, and both the status call and the "don't ask again" check read it to tell a
 * never-asked state from a denied one.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import net.brasaro.go.core.location.GetCurrentLocationPlace
import net.brasaro.go.core.location.output.CurrentLocationOutput
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.shell.persistence.sharedpref.storage.Storage

/**
 * Place conversion goes through makeNativeMapCompat, which defaults to Arguments::makeNativeMap
 * and can be replaced through the constructor.
 */
class LocationModule(
    reactContext: ReactApplicationContext,
    private val getCurrentLocationPlace: GetCurrentLocationPlace,
    private val locationPermissionPreviouslyRequested: Storage<Boolean>,
    private val makeNativeMapCompat: (Map<String, Any?>) -> WritableMap = Arguments::makeNativeMap
) : ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val MODULE_NAME = "LocationBridge"
    }

    @ReactMethod
    fun openAppSettings() {
        val settingsIntent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", reactApplicationContext.packageName, null)
            // The activity is started from the application context, not an Activity, so Android
            // requires FLAG_ACTIVITY_NEW_TASK here or the start call throws.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        reactApplicationContext.startActivity(settingsIntent)
    }

    @ReactMethod
    fun getLocationPermissionStatus(promise: Promise) {
        when {
            isPermissionGranted() -> promise.resolve("GRANTED")
            // The order matters: a grant always wins. A stored null or false means the dialog was
            // never answered, giving "UNKNOWN". Only a stored true without a grant gives "DENIED".
            locationPermissionPreviouslyRequested.get() != true -> promise.resolve("UNKNOWN")
            else -> promise.resolve("DENIED")
        }
    }

    @ReactMethod
    fun getLocationPlace(promise: Promise) {
         if (isPermissionGranted()) {
             requestLocationUpdate(promise)
        } else {
             // The elvis branch runs only when getPermissionAwareActivity returns null; both inner
             // branches return Unit, so they never fall through to it.
             getPermissionAwareActivity()?.let { permissionAwareActivity ->
                 if (!permissionAwareActivity.userRequestedNotToBeAskedForPermissionsAgain()) {
                     permissionAwareActivity.requestLocationPermission(promise)
                 } else {
                     promise.reject("DENIED_ERROR_REQUIRE_RATIONALE", "")
                 }
             } ?: promise.reject("DENIED_ERROR", "")
        }
    }

    /**
     * True only when permission is absent, the dialog was answered before, and Android reports
     * that no rationale should be shown. On a first request shouldShowRequestPermissionRationale
     * is also false, so the stored flag is what keeps a first-time user from being rejected with
     * "DENIED_ERROR_REQUIRE_RATIONALE".
     */
    private fun PermissionAwareActivity.userRequestedNotToBeAskedForPermissionsAgain() = !isPermissionGranted() &&
        locationPermissionPreviouslyRequested.get() == true &&
        !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun isPermissionGranted() =
        ContextCompat.checkSelfPermission(
            reactApplicationContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    private fun PermissionAwareActivity.requestLocationPermission(promise: Promise) {
        // 4123 is the request code used to match the permission result
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            4123,
            PermissionListener { requestCode: Int, _: Array<out String>?, grantResults: IntArray? ->
                locationPermissionPreviouslyRequested.set(true)
                // The flag is stored before the request code is compared, so any answered dialog
                // counts as asked. Results for other codes leave the promise untouched.
                if (requestCode == 4123) {
                    // A null or empty result array counts as a denial, and so does anything other
                    // than PERMISSION_GRANTED in the only requested slot.
                    if (grantResults != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        requestLocationUpdate(promise)
                    } else {
                        promise.reject("DENIED_ERROR", "")
                    }
                }
                // Returning true tells React Native this listener has finished and can be removed.
                return@PermissionListener true
            }
        )
    }

    /**
     * The promise is settled from the callback: it resolves with the mapped place, or rejects with
     * "UNKNOWN_ERROR" carrying the throwable.
     */
    private fun requestLocationUpdate(promise: Promise) {
        getCurrentLocationPlace.requestCurrentLocation(object : CurrentLocationOutput {
            override fun onSuccess(currentLocation: Place) {
                promise.resolve(mapToModelItem(currentLocation))
            }

            override fun onError(throwable: Throwable) {
                promise.reject("UNKNOWN_ERROR", throwable)
            }
        })
    }

    /**
     * A null id becomes "", so JavaScript always receives a string id. For example, a place with
     * id null, name "Home", latitude 1.5 and longitude 2.0 maps to {id: "", name: "Home",
     * latitude: 1.5, longitude: 2.0}.
     */
    private fun mapToModelItem(place: Place): WritableMap {
        val locationMap = mapOf(
            "id" to (place.id ?: ""),
            "name" to place.name,
            "latitude" to place.coordinates.latitude,
            "longitude" to place.coordinates.longitude
        )
        return makeNativeMapCompat(locationMap)
    }

    /**
     * Returns null when no activity is attached or when it does not implement
     * PermissionAwareActivity.
     */
    private fun getPermissionAwareActivity(): PermissionAwareActivity? =
        currentActivity?.let { activity -> if (activity is PermissionAwareActivity) activity else null }

    override fun getName(): String = MODULE_NAME
}
