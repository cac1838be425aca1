/*
 * Settles one React Native promise from Braintree card, verification and payment callbacks. The
 * promise is stored by setPromise and read by every callback, so a callback that arrives before it
 * is set, or after it is set to null, does nothing. Card results resolve with a map built by
 * makeNativeMap. Failures reject with fixed codes or go through BraintreeErrorHandler.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import com.braintreepayments.api.models.CardNonce
import com.braintreepayments.api.models.PaymentMethodNonce
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap

/**
 * makeNativeMap defaults to NativeMapFactory and can be replaced with any function returning a
 * WritableMap.
 */
class PromiseResultListener(
    private val makeNativeMap: (Map<String, Any?>) -> WritableMap = NativeMapFactory
) : BraintreeCallbacks {
    private var promise: Promise? = null

    override fun onCardError(error: Throwable) {
        promise?.reject("GENERIC_ERROR_CODE", error.message, error)
    }

    override fun onCardTokenized(cardNonce: CardNonce) {
        promise?.resolve(cardNonce.toWritableMap(makeNativeMap))
    }

    override fun onCardVerified(cardNonce: CardNonce) {
        promise?.resolve(cardNonce.toWritableMap(makeNativeMap))
    }

    override fun onVerificationError(error: Throwable) {
        BraintreeErrorHandler.reject(promise, error)
    }

    override fun onCancelled() {
        promise?.reject("CURRENT_ACTIVITY_NULL", "Current activity is null")
    }

    override fun onPaymentError(error: Throwable) {
        promise?.reject("GENERIC_ERROR_CODE", error.message, error)
    }

    override fun onLookupError(error: Throwable) {
        promise?.reject("BRAINTREE_FRAGMENT_EXCEPTION", error)
    }

    override fun onConfigError(error: Throwable) {
        BraintreeErrorHandler.reject(promise, error)
    }

    override fun onStarted() {
        promise?.reject("CHALLENGE_CANCELLED", "The challenge was cancelled by the user")
    }

    override fun onPaymentMethodSuccess(paymentMethodNonce: PaymentMethodNonce) {
        // The cast requires a CardNonce; unlike the other success paths, onPaymentMethodVerified
        // resolves with the bare nonce string.
        promise?.resolve(
            (paymentMethodNonce as CardNonce)
                .toWritableMap(makeNativeMap)
        )
    }

    override fun onPaymentMethodVerified(paymentMethodNonce: PaymentMethodNonce) {
        promise?.resolve(paymentMethodNonce.nonce)
    }

    fun setPromise(promise: Promise?) {
        this.promise = promise
    }
}
