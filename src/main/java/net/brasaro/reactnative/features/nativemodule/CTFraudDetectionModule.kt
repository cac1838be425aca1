/*
 * Exposes a DeviceProfileCollector to JavaScript under the name "FraudDetectionBridge".
 * collectAndSendData starts a profile collection and returns nothing to the caller. getToken
 * starts a collection with a time limit and wraps the JavaScript promise in a callback, which
 * resolves it with the token or rejects it on timeout.
 */
package net.brasaro.reactnative.features.nativemodule

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import net.brasaro.reactnative.features.deviceprofile.DeviceProfileCallback
import net.brasaro.reactnative.features.deviceprofile.DeviceProfileCollector

/**
 * Bridge module for Ctrip fraud detection.
 */
class CTFraudDetectionModule(
    reactContext: ReactApplicationContext,
    private val ctripDeviceProfileManager: DeviceProfileCollector
) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return MODULE_NAME
    }

    @ReactMethod
    fun collectAndSendData() {
        ctripDeviceProfileManager.collectDeviceProfile(reactApplicationContext)
    }

    @ReactMethod
    fun getToken(maxWaitingSeconds: Int, promise: Promise) {
        // maxWaitingSeconds is passed through unchanged, and the promise is settled only by the
        // PromiseTokenCallback created here.
        ctripDeviceProfileManager.startCollection(
            reactApplicationContext,
            maxWaitingSeconds,
            PromiseTokenCallback(promise)
        )
    }

    /**
     * Resolves or rejects the provided promise depending on whether the fraud detection succeeded
     */
    private class PromiseTokenCallback(private val promise: Promise) : DeviceProfileCallback {
        /**
         * The promise stays pending at this point; only a token or a timeout settles it.
         */
        override fun onStart() {
            //do nothing
        }

        override fun onTokenReceived(token: String) {
            promise.resolve(token)
        }

        override fun onTimeout() {
            // Every timeout gives the same code and message, so JavaScript cannot tell one timeout
            // from another.
            promise.reject("Error", "CtripDeviceProfileManager reported an error")
        }
    }

    companion object {
        const val MODULE_NAME = "FraudDetectionBridge"
    }
}
