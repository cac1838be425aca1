/*
 * Routes verification results to the listener's payment-flow callbacks: a nonce that isSuccess
 * accepts goes to onCardVerified, while a rejected nonce or a thrown error goes to onPaymentError,
 * and a cancellation is reported as onStarted.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import com.braintreepayments.api.models.CardNonce

internal class ErrorAwareNonceCallback(private val braintreeFlowListener: BraintreeCallbacks) : VerificationListener {

    override fun onCancelled() {
        braintreeFlowListener.onStarted()
    }

    override fun onSuccess(cardNonce: CardNonce) {
        if (!isSuccess(cardNonce)) {
            braintreeFlowListener.onPaymentError(toException(cardNonce))
        } else {
            braintreeFlowListener.onCardVerified(cardNonce)
        }
    }

    override fun onError(error: Throwable) {
        braintreeFlowListener.onPaymentError(error)
    }
}
