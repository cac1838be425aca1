package net.brasaro.reactnativecore.nativemodule.braintree

import com.braintreepayments.api.models.CardNonce
import com.braintreepayments.api.models.PaymentMethodNonce

/**
 * Outcomes of tokenization, configuration and 3D Secure verification are reported through these
 * methods.
 */
interface BraintreeCallbacks {
    fun onVerificationError(exception: Throwable)

    fun onCard3DSCompleted(cardNonce: CardNonce)

    fun onCardTokenizeSucceeded(cardNonce: CardNonce)

    fun onCardTokenizeFailed(exception: Throwable)

    fun onConfigurationError(exception: Throwable)

    fun onPaymentMethodNoncesFailed(throwable: Throwable)

    fun onPaymentMethodNoncesVerified(paymentMethodNonce: PaymentMethodNonce)

    fun onPaymentMethodNoncesUpdated(paymentMethodNonces: PaymentMethodNonce)

    fun onPaymentMethodNoncesCreationCancelled()

    fun onCancel()

    fun onError(throwable: Throwable)
}
