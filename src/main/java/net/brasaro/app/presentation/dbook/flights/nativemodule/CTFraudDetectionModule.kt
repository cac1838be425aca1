package net.brasaro.app.presentation.dbook.flights.nativemodule

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import net.brasaro.app.domain.common.deviceprofile.CtripDeviceProfileManager
import net.brasaro.app.domain.common.deviceprofile.DeviceProfileCallback

class CTFraudDetectionModule(
        reactContext: ReactApplicationContext,
        private val ctripDeviceProfileManager: CtripDeviceProfileManager)
    : ReactContextBaseJavaModule(reactContext) {

    companion object {
        /**
         * JavaScript looks the module up by this name, which getName returns.
         */
        const val MODULE_NAME = "FraudDetectionBridge"
    }

    /**
     * Nothing is returned to JavaScript, so the caller cannot tell whether collection succeeded.
     */
    @ReactMethod
    fun collectAndSendData() {
        ctripDeviceProfileManager.collectDeviceData(reactApplicationContext)
    }

    @ReactMethod
    fun getToken(maxWaitingSeconds: Int, promise: Promise) {
        // Only onError and onTokenReceived settle the promise. onFinished does nothing, so the
        // promise stays pending unless one of the other two is called.
        ctripDeviceProfileManager.requestToken(reactApplicationContext, maxWaitingSeconds, object : DeviceProfileCallback {
            override fun onError() {
                promise.reject("Error", "CtripDeviceProfileManager reported an error")
            }

            override fun onTokenReceived(token: String) {
                promise.resolve(token)
            }

            override fun onFinished() {
            }
        })
    }

    override fun getName(): String = MODULE_NAME
}
