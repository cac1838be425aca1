/*
 * Checks each returned nonce with isSuccess before passing it on: accepted nonces go to
 * onCardTokenized, while rejected nonces (wrapped by toException) and errors both go to
 * onCardError, and a cancellation is ignored.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import com.braintreepayments.api.models.CardNonce

internal class ValidatingNonceCallback(private val braintreeFlowListener: BraintreeCallbacks) : VerificationListener {
    override fun onCancelled() {}

    override fun onSuccess(cardNonce: CardNonce) {
        if (!isSuccess(cardNonce)) {
            braintreeFlowListener.onCardError(toException(cardNonce))
        } else {
            braintreeFlowListener.onCardTokenized(cardNonce)
        }
    }

    override fun onError(error: Throwable) {
        braintreeFlowListener.onCardError(error)
    }
}
