package net.brasaro.tripplanning.di.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate
import net.brasaro.shell.location.LocationProvider
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.tripplanning.di.destination.LocationCallback2
import net.brasaro.tripplanning.di.destination.PermissionChecker
import net.brasaro.tripplanning.di.destination.PermissionRequester
import net.brasaro.tripplanning.di.destination.hasPermission

/**
 * Fetches the device location once the location permission is held. When a permission dialog is
 * shown, the listener hears nothing until onRequestPermissionsResult is called with the answer.
 */
class PermissionLocationFetcher(
    private val permissionCheckDelegate: PermissionChecker,
    private val locationProvider: LocationProvider,
    private val schedulerProvider: SchedulerProvider,
    private val locationPermission: String
) {
    private val disposables = CompositeDisposable()

    /**
     * Checks location permission and requests current location. If permission not granted, either reports that a
     * rationale should be shown or requests it from user.
     *
     * @param permissionDelegate object that can request and check permission
     * @param timeoutInMs request will timeout after this amount of ms
     * @param listener callback when location fetched or process event
     */
    fun checkAndRequestLocation(
        permissionDelegate: PermissionRequester,
        timeoutInMs: Long,
        listener: LocationCallback2<GeoCoordinate>
    ) {
        if (!permissionDelegate.hasPermission(locationPermission)) {
            // The rationale case takes priority: the caller is told to explain first, and no
            // dialog is shown in this branch.
            if (permissionDelegate.shouldShowRequestPermissionRationale(locationPermission)) {
                listener.onFailure(
                    LocationCallback2.LocationError.SHOULD_SHOW_PERMISSION_RATIONALE
                )
            } else {
                // The listener is not called here; the outcome arrives later through
                // onRequestPermissionsResult with REQUEST_CURRENT_LOCATION.
                permissionDelegate.requestPermissions(
                    arrayOf(locationPermission),
                    REQUEST_CURRENT_LOCATION
                )
            }
        } else {
            requestLocation(timeoutInMs, listener)
        }
    }

    /**
     * Returns the current location, or null if permission is not granted or location could not be loaded.
     */
    suspend fun fetchLocation(timeoutInMs: Long = 1000): GeoCoordinate? = suspendCoroutine { continuation ->
        if (permissionCheckDelegate.hasPermission(locationPermission)) {
            // suspendCoroutine must be resumed exactly once. The request emits either one success
            // or one error, so only one of these callbacks runs.
            requestLocation(timeoutInMs, object : LocationCallback2<GeoCoordinate> {
                override fun onFailure(errorType: LocationCallback2.LocationError) {
                    continuation.resume(null)
                }

                override fun onSuccess(geoCoordinate: GeoCoordinate) {
                    continuation.resume(geoCoordinate)
                }
            })
        } else {
            continuation.resume(null)
        }
    }

    /**
     * Requests permission and if granted requests location. If permission already granted, it won't ask again.
     *
     * @param permissionDelegate object that can request and check permission
     * @param timeoutInMs request will timeout after this amount of ms
     * @param listener callback when location fetched or process event
     */
    fun requestPermissionAndFetch(
        permissionDelegate: PermissionRequester,
        timeoutInMs: Long,
        listener: LocationCallback2<GeoCoordinate>
    ) {
        if (!permissionDelegate.hasPermission(locationPermission)) {
            // Unlike checkAndRequestLocation, there is no rationale check, so the dialog is
            // requested whenever the permission is missing.
            permissionDelegate.requestPermissions(
                arrayOf(locationPermission),
                REQUEST_CURRENT_LOCATION
            )
        } else {
            requestLocation(timeoutInMs, listener)
        }
    }

    /**
     * Call this from `Activity#onRequestPermissionsResult` or `Fragment#onRequestPermissionsResult` to automatically
     * handle permission result and request location
     *
     * @param requestCode standard param from onRequestPermissionsResult
     * @param grantResults standard param from onRequestPermissionsResult
     * @param permissionDelegate object that can request and check permission
     * @param timeoutInMs request will timeout after this amount of ms
     * @param listener callback when location fetched or process event
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray,
        permissionDelegate: PermissionRequester,
        timeoutInMs: Long,
        listener: LocationCallback2<GeoCoordinate>
    ) {
        // Results for other request codes are ignored, and the listener is not notified.
        if (requestCode == REQUEST_CURRENT_LOCATION) {
            // Only the first entry is read because a single permission is requested. 0 is
            // Android's PackageManager.PERMISSION_GRANTED value.
            if (isResultGranted(grantResults, 0)) {
                requestLocation(timeoutInMs, listener)
            } else if (permissionDelegate.shouldShowRequestPermissionRationale(locationPermission)) {
                listener.onFailure(
                    LocationCallback2.LocationError.SHOULD_SHOW_PERMISSION_RATIONALE
                )
            } else {
                listener.onFailure(LocationCallback2.LocationError.PERMISSION_DENIED)
            }
        }
    }

    private fun requestLocation(
        timeoutInMs: Long,
        listener: LocationCallback2<GeoCoordinate>
    ) {
        // take(1) keeps only the first fix. The timeout fails the request after timeoutInMs (for
        // example 1000 ms) when no fix arrives. singleOrError turns a stream that completes empty
        // into an error. Both callbacks run on the main scheduler.
        var disposable: Disposable? = null
        disposable =
            locationProvider.getLocation()
                .take(1)
                .timeout(timeoutInMs, TimeUnit.MILLISECONDS, schedulerProvider.computationScheduler)
                .singleOrError()
                .observeOn(schedulerProvider.mainScheduler)
                .doFinally { disposable?.let { disposables.remove(it) } }
                .subscribe(
                    { location ->
                        listener.onSuccess(GeoCoordinate(location.longitude, location.latitude))
                    },
                    {
                        // A timeout, an empty stream and a provider error are all reported as the
                        // same failure.
                        listener.onFailure(LocationCallback2.LocationError.FAILED_TO_LOAD_LOCATION)
                    }
                )
        if (!disposable.isDisposed) disposables.add(disposable)
    }

    private fun isResultGranted(
        grantResults: IntArray,
        expectedValue: Int
    ): Boolean {
        // An empty array, as when the request is interrupted, counts as not granted.
        return grantResults.isNotEmpty() && grantResults[0] == expectedValue
    }

    companion object {
        /**
         * Must differ from any other request code the host passes to requestPermissions, since
         * results are matched on it alone.
         */
        const val REQUEST_CURRENT_LOCATION = 6754
    }
}
