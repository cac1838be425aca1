/*
 * Lets JavaScript read the device's current place and its location-permission state under the name
 * "LocationBridge". getLocationPlace checks the permission first. When the permission is missing,
 * it asks through the current PermissionAwareActivity, then looks the place up via
 * GetCurrentLocationPlace and resolves with a map of id, name, latitude and longitude. The shared
 * Storage<Boolean> flag is set once any permission result arrives. It lets
 * getLocationPermissionStatus and the rationale check tell "never asked" apart from "denied".
 * makeNativeMapCompat defaults to Arguments.makeNativeMap, and a different converter can be passed
 * in its place.
 */
package net.brasaro.reactnative.features.nativemodule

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
import net.brasaro.currentlocation.contract.CurrentLocationCallback
import net.brasaro.currentlocation.contract.GetCurrentLocationPlace
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.shell.persistence.sharedpref.storage.Storage

class LocationModule(
    reactContext: ReactApplicationContext,
    private val getCurrentLocationPlace: GetCurrentLocationPlace,
    private val locationPermission: String,
    private val locationPermissionPreviouslyRequested: Storage<Boolean>,
    private val makeNativeMapCompat: (Map<String, Any?>) -> WritableMap =
        Arguments::makeNativeMap
) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return MODULE_NAME
    }

    @ReactMethod
    fun getLocationPlace(promise: Promise) {
        // When the permission is already granted, the lookup starts at once and no dialog or
        // activity is needed.
        if (isPermissionGranted()) {
            requestLocationUpdate(promise)
        } else {
            val permissionAwareActivity: PermissionAwareActivity? = getPermissionAwareActivity()
            // The result is null both when no activity is current and when the current one is not
            // a PermissionAwareActivity, and either case is reported as a plain denial with an
            // empty message.
            if (permissionAwareActivity == null) {
                promise.reject("DENIED_ERROR", "")
            } else if (userRequestedNotToBeAskedForPermissionsAgain(permissionAwareActivity)) {
                // Reached when the permission was asked for before and
                // shouldShowRequestPermissionRationale now returns false; this separate code lets
                // JavaScript handle that case apart from a simple denial.
                promise.reject("DENIED_ERROR_REQUIRE_RATIONALE", "")
            } else {
                requestLocationPermission(permissionAwareActivity, promise)
            }
        }
    }

    @ReactMethod
    fun openAppSettings() {
        val intent = Intent()
        // Targets this app's own details page in the system settings, identified by the package
        // name in a "package:" URI.
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", reactApplicationContext.packageName, null)
        // The activity is started from the application context rather than an activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK for that.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        reactApplicationContext.startActivity(intent)
    }

    @ReactMethod
    fun getLocationPermissionStatus(promise: Promise) {
        if (isPermissionGranted()) {
            promise.resolve("GRANTED")
        } else if (locationPermissionPreviouslyRequested.get() != true) {
            promise.resolve("UNKNOWN")
        } else {
            promise.resolve("DENIED")
        }
    }

    private fun getPermissionAwareActivity(): PermissionAwareActivity? {
        val activity = currentActivity
        return if (activity is PermissionAwareActivity) activity else null
    }

    private fun isPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            reactApplicationContext,
            locationPermission
        ) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun userRequestedNotToBeAskedForPermissionsAgain(
        permissionAwareActivity: PermissionAwareActivity
    ): Boolean {
        // The "== true" test treats a missing flag as false, so a first-time request is never sent
        // to the rationale rejection.
        return !isPermissionGranted() &&
                locationPermissionPreviouslyRequested.get() == true &&
                !permissionAwareActivity.shouldShowRequestPermissionRationale(locationPermission)
    }

    private fun requestLocationPermission(
        permissionAwareActivity: PermissionAwareActivity,
        promise: Promise
    ) {
        permissionAwareActivity.requestPermissions(
            arrayOf(locationPermission),
            LOCATION_PERMISSION_REQUEST_CODE,
            PermissionListener { requestCode, permissions, grantResults ->
                locationPermissionPreviouslyRequested.set(true)
                // Only results for this module's own request code settle the promise, and the flag
                // above is set for every result before this check.
                when (requestCode) {
                    LOCATION_PERMISSION_REQUEST_CODE -> {
                        // An empty grantResults array, as from an interrupted request, is treated
                        // the same as a denial.
                        if (grantResults.isNotEmpty() &&
                            grantResults[0] == PackageManager.PERMISSION_GRANTED
                        ) {
                            requestLocationUpdate(promise)
                        } else {
                            promise.reject("DENIED_ERROR", "")
                        }
                    }
                }
                // Returning true tells React Native that this listener is finished and can be
                // removed.
                true
            })
    }

    private fun requestLocationUpdate(promise: Promise) {
        // Exactly one of the two callbacks settles the promise, either resolving it with the place
        // or rejecting it with the throwable.
        getCurrentLocationPlace.findCurrentLocation(object :
            CurrentLocationCallback {
            override fun onFailedToFindCurrentLocation(throwable: Throwable) {
                promise.reject("UNKNOWN_ERROR", throwable)
            }

            override fun onCurrentLocationFound(currentLocation: Place) {
                promise.resolve(mapToModelItem(currentLocation))
            }
        })
    }

    /**
     * A null id becomes an empty string, so a place with id null, name "Park", latitude 51.5 and
     * longitude -0.1 maps to {id: "", name: "Park", latitude: 51.5, longitude: -0.1}.
     */
    private fun mapToModelItem(place: Place): WritableMap {
        return makeNativeMapCompat(
            mapOf(
                "id" to (place.id ?: ""),
                "name" to place.name,
                "latitude" to place.coordinates.latitude,
                "longitude" to place.coordinates.longitude
            )
        )
    }

    companion object {
        const val MODULE_NAME = "LocationBridge"
        /**
         * This code is sent with the request and compared in the listener to match the result to
         * it.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 4123
    }
}
