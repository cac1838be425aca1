/*
 * Declares the callbacks that report each outcome of card tokenization, 3-D Secure verification
 * and lookup, configuration loading and payment method flows, with success variants carrying a
 * Braintree nonce and failure variants a Throwable.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import com.braintreepayments.api.models.CardNonce
import com.braintreepayments.api.models.PaymentMethodNonce

interface BraintreeCallbacks {
    fun onVerificationError(exception: Throwable)

    fun onCardVerified(cardNonce: CardNonce)

    fun onCardTokenized(cardNonce: CardNonce)

    fun onCardError(exception: Throwable)

    fun onConfigError(exception: Throwable)

    fun onPaymentError(throwable: Throwable)

    fun onPaymentMethodVerified(paymentMethodNonce: PaymentMethodNonce)

    fun onPaymentMethodSuccess(paymentMethodNonces: PaymentMethodNonce)

    fun onStarted()

    fun onCancelled()

    fun onLookupError(throwable: Throwable)
}
