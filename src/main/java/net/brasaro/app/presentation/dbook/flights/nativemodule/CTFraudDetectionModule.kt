/*
 * Exposes a CtripDeviceProfileManager to React Native JavaScript as a native module, under the
 * name that getName returns. One bridge method asks the manager to register with the React
 * application context. The other passes a caller-given maxWaitingSeconds to the manager's getToken
 * and turns its callbacks into the outcome of a JavaScript promise.
 */
package net.brasaro.app.presentation.dbook.flights.nativemodule

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import net.brasaro.app.domain.common.application.CtripDeviceGetTokenCallback
import net.brasaro.app.domain.common.application.CtripDeviceProfileManager

class CTFraudDetectionModule(
        reactContext: ReactApplicationContext,
        private val ctripDeviceProfileManager: CtripDeviceProfileManager)
    : ReactContextBaseJavaModule(reactContext) {

    companion object {
        /**
         * JavaScript looks up this module by this string, which getName returns.
         */
        const val MODULE_NAME = "FraudDetectionBridge"
    }

    @ReactMethod
    fun collectAndSendData() {
        ctripDeviceProfileManager.register(reactApplicationContext)
    }

    @ReactMethod
    fun getToken(maxWaitingSeconds: Int, promise: Promise) {
        // Only onGetTokenFailure and onGetTokenSucess settle the promise. onGetTokenStart does nothing, so the
        // promise stays pending unless one of the other two is called.
        ctripDeviceProfileManager.getToken(reactApplicationContext, maxWaitingSeconds, object : CtripDeviceGetTokenCallback {
            override fun onGetTokenFailure() {
                // Rejects with a fixed code and message, since the failure callback passes no
                // details from the manager.
                promise.reject("Error", "CtripDeviceProfileManager reported an error")
            }

            override fun onGetTokenSucess(token: String) {
                promise.resolve(token)
            }

            override fun onGetTokenStart() {
            }
        })
    }

    override fun getName(): String = MODULE_NAME
}
