/*
 * Exposes ThreeDSecure.performVerification as a three-argument function object, the default
 * ThreeDSecureFlow uses to start a lookup whose result goes to the given listener.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.interfaces.ThreeDSecureLookupListener
import com.braintreepayments.api.models.ThreeDSecureRequest

internal object PerformVerificationReference :
    Function3<BraintreeFragment?, ThreeDSecureRequest, ThreeDSecureLookupListener, Unit> {
    override fun invoke(
        fragment: BraintreeFragment?,
        request: ThreeDSecureRequest,
        listener: ThreeDSecureLookupListener
    ) = com.braintreepayments.api.ThreeDSecure.performVerification(fragment, request, listener)
}
