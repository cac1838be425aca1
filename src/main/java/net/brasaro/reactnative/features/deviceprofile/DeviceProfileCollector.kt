/*
 * Polls the DeviceProfile singleton until it reports a device token. startCollection runs a
 * CountDownTimer that, once a second, re-registers the profile and reports location. When the
 * client id differs from the default token, it passes the id to the callback and cancels the
 * timer. If time runs out first, the callback receives onTimeout. Location comes from the last
 * known fix when permission is granted, or else from a single location request.
 */
package net.brasaro.reactnative.features.deviceprofile

import android.content.Context
import android.os.CountDownTimer
import net.brasaro.ctrip.frauddetection.DeviceProfile
import net.brasaro.shell.location.LocationPermissionChecker
import net.brasaro.shell.location.LocationProvider

class DeviceProfileCollector(private val locationProvider: LocationProvider,
                             private val locationPermissionDelegate: LocationPermissionChecker) {

    private val APP_ID = "YOUR_APP_ID"
    private val DEFAULT_DEVICE_TOKEN = "00000000000000000000"

    fun startCollection(context: Context, timeoutSeconds: Int, callback: DeviceProfileCallback) {
        val initialTimeout = 1000 //One second
        // The timer's total length is timeoutSeconds converted to milliseconds. Example: 10 gives
        // a 10000 ms timer that ticks every 1000 ms, so registration is retried about ten times.
        val timer = object : CountDownTimer(timeoutSeconds * 1000L, initialTimeout.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                collectDeviceProfile(context)
                val deviceProfile = DeviceProfile.getInstance()
                if (!DEFAULT_DEVICE_TOKEN.equals(deviceProfile.clientId)) {
                    callback.onTokenReceived(DeviceProfile.getInstance().clientId)
                    // Cancelling stops further ticks and also suppresses onFinish, so onTimeout
                    // never follows a delivered token.
                    this.cancel()
                }
            }

            override fun onFinish() {
                callback.onTimeout()
            }
        }
        timer.start()
        callback.onStart()
    }

    fun collectDeviceProfile(context: Context) {
        DeviceProfile.getInstance().register(context, APP_ID)
        reportLocation()
    }

    private fun reportLocation() {
        // Without location permission, nothing is reported and registration goes ahead without a
        // location.
        if (locationPermissionDelegate.hasPermission()) {
            val lastLocation = locationProvider.lastLocation
            if (lastLocation != null) {
                DeviceProfile.getInstance().updateLocation(lastLocation.latitude, lastLocation.longitude)
            } else {
                // singleOrError fails unless exactly one location is emitted, and such failures
                // reach LocationErrorConsumer, which ignores them. The returned subscription is
                // not kept.
                locationProvider.location.singleOrError().subscribe(LocationSuccessConsumer, LocationErrorConsumer)
            }
        }
    }
}
