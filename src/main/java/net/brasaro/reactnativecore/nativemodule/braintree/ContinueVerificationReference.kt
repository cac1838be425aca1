/*
 * Exposes ThreeDSecure.continuePerformVerification as a three-argument function object, the
 * default ThreeDSecureFlow uses to finish a challenge from a stored lookup and request.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.models.ThreeDSecureLookup
import com.braintreepayments.api.models.ThreeDSecureRequest

internal object ContinueVerificationReference :
    Function3<BraintreeFragment?, ThreeDSecureRequest?, ThreeDSecureLookup?, Unit> {
    override fun invoke(
        fragment: BraintreeFragment?,
        request: ThreeDSecureRequest?,
        lookup: ThreeDSecureLookup?
    ) = com.braintreepayments.api.ThreeDSecure.continuePerformVerification(fragment, request, lookup)
}
