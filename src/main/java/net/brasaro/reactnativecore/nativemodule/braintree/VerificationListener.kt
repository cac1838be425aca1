/*
 * The three outcomes that the private Braintree listeners in ThreeDSecureFlow forward to.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import com.braintreepayments.api.models.CardNonce

internal interface VerificationListener {
    fun onSuccess(cardNonce: CardNonce)
    fun onCancelled()
    fun onError(error: Throwable)
}
