/*
 * Forwards a returned nonce unchecked to onPaymentMethodSuccess and any error to onConfigError,
 * and drops a cancellation without notifying the listener.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import com.braintreepayments.api.models.CardNonce

internal class NonceSuccessCallback(private val braintreeFlowListener: BraintreeCallbacks) : VerificationListener {
    override fun onCancelled() {}

    override fun onSuccess(cardNonce: CardNonce) {
        braintreeFlowListener.onPaymentMethodSuccess(cardNonce)
    }

    override fun onError(error: Throwable) {
        braintreeFlowListener.onConfigError(error)
    }
}
