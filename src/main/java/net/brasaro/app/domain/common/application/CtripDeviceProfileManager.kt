/*
 * Obtains a device profile token from DeviceProfileClient by polling it once a second until a
 * timeout. Each tick registers the client again and sets the device location, using the last known
 * fix when there is one or else subscribing for the first location update. The single
 * locationRequest field holds that subscription, so it is disposed before a new one is made and
 * when polling ends. The callback hears start, then either success or failure.
 */
package net.brasaro.app.domain.common.application

import android.content.Context
import android.os.CountDownTimer

import ctrip.android.device.DeviceProfileClient
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import net.brasaro.shell.location.LocationProvider
import net.brasaro.shell.location.LocationPermissionChecker

class CtripDeviceProfileManager @Inject constructor(private val locationProvider: LocationProvider,
                                                    private val locationPermissionDelegate: LocationPermissionChecker) : Any() {

    private var locationRequest: Disposable? = null

    /**
     * For example, timeoutSeconds = 5 gives a 5000 ms countdown with 1000 ms ticks. The Int is
     * multiplied by 1000L, so the product is a Long and cannot overflow Int.
     */
    fun getToken(context: Context, timeoutSeconds: Int, callback: CtripDeviceGetTokenCallback) {

        object : CountDownTimer(timeoutSeconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Registration and location are repeated on every tick, not only once.
                register(context)
                // Once the token no longer equals this string, success fires once; cancel() then
                // stops further ticks and onFinish, so failure is never reported after success.
                if ("00000000000000000000" != DeviceProfileClient.Instance().token) {
                    callback.onGetTokenSucess(DeviceProfileClient.Instance().token)
                    cancel()
                    disposeLocationRequest()
                }
            }

            override fun onFinish() {
                disposeLocationRequest()
                callback.onGetTokenFailure()
            }
        }.start()
        // Start is reported only after start() returns, so with a zero or negative timeout, where
        // start() calls onFinish at once, failure arrives before start.
        callback.onGetTokenStart()
    }

    fun register(context: Context) {
        val apiId = "YOUR_CTRIP_APP_ID"
        DeviceProfileClient.Instance().register(context, apiId)
        setLocation()

    }

    private fun setLocation() {
        // Without permission, no location is set on the client at all.
        if (locationPermissionDelegate.hasPermission()) {
            val lastLocation = locationProvider.lastLocation
            if (lastLocation != null) {
                DeviceProfileClient.Instance().setLocation(lastLocation.latitude, lastLocation.longitude)
            } else {
                // Drops any earlier pending request so at most one subscription is held.
                // firstOrError takes one fix, and the empty error handler leaves the client
                // without a location on failure.
                disposeLocationRequest()
                locationRequest = locationProvider.location
                        .firstOrError()
                        .subscribe({ location -> DeviceProfileClient.Instance().setLocation(location.latitude, location.longitude) }, { _ -> })
            }
        }
    }

    private fun disposeLocationRequest() {
        locationRequest?.dispose()
        locationRequest = null
    }
}
