/*
 * Forwards verification results to the listener without checking the nonce: a success goes to
 * onPaymentMethodVerified and an error to onVerificationError, while a cancellation is ignored.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import com.braintreepayments.api.models.CardNonce

internal class NonceOnlyCallback(private val braintreeFlowListener: BraintreeCallbacks) : VerificationListener {
    override fun onCancelled() {}

    override fun onSuccess(cardNonce: CardNonce) {
        braintreeFlowListener.onPaymentMethodVerified(cardNonce)
    }

    override fun onError(error: Throwable) {
        braintreeFlowListener.onVerificationError(error)
    }
}
