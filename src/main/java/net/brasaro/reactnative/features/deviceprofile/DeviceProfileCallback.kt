package net.brasaro.reactnative.features.deviceprofile

/**
 * Per collection run, either onTokenReceived or onTimeout ends it.
 */
interface DeviceProfileCallback {
    fun onTokenReceived(deviceToken: String)
    fun onStart()
    fun onTimeout()
}
