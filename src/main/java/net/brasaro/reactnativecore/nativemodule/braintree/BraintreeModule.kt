/*
 * Bridges JavaScript calls to a ThreeDSecureFlow, exposing card tokenization and 3-D Secure
 * verification as promise-based methods under the name BraintreeBridge. Each bridge method first
 * hands its Promise to the PromiseResultListener and only then starts the flow, so the promise is
 * stored before any work begins. The module also registers itself for host lifecycle events:
 * resume passes the current activity to the flow, and host destroy or instance teardown releases
 * it.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

class BraintreeModule(
    reactApplicationContext: ReactApplicationContext,
    private val braintreeInteractor: ThreeDSecureFlow,
    private val braintreeModuleFlowListener: PromiseResultListener
) :
    ReactContextBaseJavaModule(reactApplicationContext), LifecycleEventListener {

    override fun getName(): String = MODULE_NAME

    @ReactMethod
    fun continuePerformVerification(promise: Promise) {
        braintreeModuleFlowListener.setPromise(promise)
        braintreeInteractor.continueVerification()
    }

    override fun initialize() {
        super.initialize()
        // This registration is paired with the removal in onCatalystInstanceDestroy.
        reactApplicationContext.addLifecycleEventListener(this)
    }

    override fun onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy()
        reactApplicationContext.removeLifecycleEventListener(this)
        braintreeInteractor.release()
    }

    override fun onHostResume() {
        // A null currentActivity is skipped, so no activity is passed to the flow on that resume.
        currentActivity?.let {
            braintreeInteractor.setCurrentActivity(it)
        }
    }

    override fun onHostPause() {
    }

    override fun onHostDestroy() {
        braintreeInteractor.release()
    }

    @ReactMethod
    fun performVerification(
        tokenizedCard: ReadableMap,
        amount: String,
        email: String,
        phone: String,
        address: ReadableMap,
        promise: Promise
    ) {
        braintreeModuleFlowListener.setPromise(promise)
        braintreeInteractor.performVerification(
            tokenizedCardMapper(tokenizedCard),
            amount,
            email,
            phone,
            addressMapper(address)
        )
    }

    @ReactMethod
    fun tokenizeCard(cardNumber: String?, cvv: String?, apiToken: String?, promise: Promise) {
        // Rejects only when both values are empty; for example, an empty card number with cvv
        // "123" passes this check.
        if (cardNumber.isNullOrEmpty() && cvv.isNullOrEmpty()) {
            promise.reject("CARD_NUMBER_AND_CVV_ARE_EMPTY", "Passed card number and cvv are empty")
            return
        }
        if (apiToken.isNullOrEmpty()) {
            promise.reject("API_TOKEN_IS_EMPTY", "Provided api token is empty")
            // Both rejections return before setPromise, so the listener's stored promise is left
            // untouched.
            return
        }
        braintreeModuleFlowListener.setPromise(promise)
        braintreeInteractor.tokenizeCard(cardNumber, cvv, apiToken)
    }

    @ReactMethod
    fun tokenizeCardDetails(cardDetails: ReadableMap, apiToken: String?, promise: Promise) {
        // Mapping runs before the token check, so it happens even when the call is then rejected.
        val cardDetailsObject = cardDetailsMapper(cardDetails)
        if (apiToken.isNullOrEmpty()) {
            promise.reject("API_TOKEN_IS_EMPTY", "Provided api token is empty")
            return
        }
        braintreeModuleFlowListener.setPromise(promise)
        braintreeInteractor.tokenizeCardDetails(cardDetailsObject, apiToken)
    }

    companion object {
        const val MODULE_NAME = "BraintreeBridge"
    }
}
