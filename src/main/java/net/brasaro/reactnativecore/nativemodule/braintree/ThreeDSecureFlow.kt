/*
 * Runs Braintree card tokenization and 3-D Secure verification against one Braintree fragment and
 * reports each outcome to braintreeFlowListener. setCurrentActivity comes first. Next,
 * tokenizeCard or tokenizeCardDetails builds a fresh fragment from that activity, and
 * performVerification and then continueVerification reuse it. Each public entry point swaps the
 * VerificationListener wrapper. The private listeners call removeAllListeners and then forward to
 * whichever wrapper is current.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.ThreeDSecureLookupListener
import com.braintreepayments.api.models.CardNonce
import com.braintreepayments.api.models.ThreeDSecureLookup
import com.braintreepayments.api.models.ThreeDSecureRequest
import java.lang.ref.WeakReference

class ThreeDSecureFlow(
    private val braintreeFragmentFactory: BraintreeClientProvider,
    private val braintreeCardFacade: CardTokenizer,
    private val braintreeFlowListener: BraintreeCallbacks,
    private val braintreePerformVerification: (
        BraintreeFragment?,
        ThreeDSecureRequest,
        ThreeDSecureLookupListener
    ) -> Unit =
        PerformVerificationReference,
    private val braintreeContinueVerification: (
        BraintreeFragment?,
        ThreeDSecureRequest?,
        ThreeDSecureLookup?
    ) -> Unit =
        ContinueVerificationReference,
    private val getCurrentActivity: (WeakReference<Activity>?) -> AppCompatActivity? =
        ThreeDSecureRequestFactory.activityLookup,
) {
    /**
     * Passed straight to the perform call rather than added to the fragment; it stores the lookup
     * and request, then reports the lookup's card nonce.
     */
    private val lookupListener: ThreeDSecureLookupListener = object : ThreeDSecureLookupListener {
        override fun onLookupComplete(
            lastRequest: ThreeDSecureRequest?,
            lookup: ThreeDSecureLookup?
        ) {
            val currentActivity = braintreeFragment

            if (currentActivity != null) {
                removeAllListeners(currentActivity)
            }

            // Kept for continueVerification()
            this@ThreeDSecureFlow.lastRequest = lastRequest
            this@ThreeDSecureFlow.lookup = lookup

            listener?.onSuccess(lookup!!.cardNonce)
        }
    }
    private val paymentNonceListener: com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener =
        com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener { paymentMethodNonce ->
            braintreeFragment?.let { braintreeFragment ->
                removeAllListeners(braintreeFragment)
            }

            listener?.onSuccess(paymentMethodNonce as CardNonce)
        }

    private val errorListener: com.braintreepayments.api.interfaces.BraintreeErrorListener = com.braintreepayments.api.interfaces.BraintreeErrorListener { error ->
        braintreeFragment?.let { removeAllListeners(it) }

        listener?.onError(error)
    }

    private val cancelListener: com.braintreepayments.api.interfaces.BraintreeCancelListener = com.braintreepayments.api.interfaces.BraintreeCancelListener {
        braintreeFragment?.let { removeAllListeners(it) }

        listener?.onCancelled()
    }

    /**
     * Replaced by createBraintreeFragment and nulled by clearFragment; every use is null-aware, so
     * with no fragment the listener and tokenize steps are skipped.
     */
    private var braintreeFragment: BraintreeFragment? = null
    private var lookup: ThreeDSecureLookup? = null
    /**
     * Reset by every public flow method, so a result goes to the wrapper set by the most recent
     * call.
     */
    private var listener: VerificationListener? = null
    private var lastRequest: ThreeDSecureRequest? = null
    /**
     * Held weakly and read only when a fragment is created.
     */
    private var activityRef: WeakReference<Activity>? = null

    fun setCurrentActivity(currentActivity: Activity) {
        activityRef = WeakReference(currentActivity)
    }

    // 3DS verification
    fun performVerification(
        tokenizedCard: TokenizedCard,
        amount: String,
        email: String,
        phone: String,
        cardAddress: CardAddress
    ) {
        // No new fragment is created here; the one from the latest tokenize call is used, and the
        // lookup result arrives through lookupListener.
        listener = ValidatingNonceCallback(
            braintreeFlowListener
        )

        val request = ThreeDSecureRequestFactory
            .createRequest(tokenizedCard, amount, email, phone, cardAddress)
        braintreeFragment?.addListener(errorListener)

        braintreePerformVerification(braintreeFragment, request, lookupListener)
    }

    fun continueVerification() {
        // The listener is swapped before the check below, so it changes even when the call throws.
        listener = ErrorAwareNonceCallback(
            braintreeFlowListener
        )

        // Only lookupListener sets both values, so a lookup from performVerification must have
        // completed first.
        if (lookup == null || lastRequest == null) {
            throw IllegalStateException(
                "Lookup data or last request are null. Make sure you call " +
                    "performVerification() before trying to continuePerformVerification()"
            )
        }

        // These three listeners catch the challenge outcome, and each calls removeAllListeners on
        // its first result.
        braintreeFragment?.addListener(paymentNonceListener)
        braintreeFragment?.addListener(errorListener)
        braintreeFragment?.addListener(cancelListener)

        braintreeContinueVerification(braintreeFragment, lastRequest, lookup)
    }

    fun tokenizeCard(
        cardNumber: String?,
        cvv: String?,
        apiToken: String?
    ) {
        listener = NonceOnlyCallback(
            braintreeFlowListener
        )

        val cardDetails = CardDetails(cardNumber, cvv)
        createBraintreeFragment(apiToken)
        attachListenersAndTokenize(cardDetails)
    }

    fun tokenizeCardDetails(
        cardDetails: CardDetails,
        apiToken: String?
    ) {
        listener = NonceSuccessCallback(
            braintreeFlowListener
        )

        createBraintreeFragment(apiToken)
        attachListenersAndTokenize(cardDetails)
    }

    fun release() {
        clearFragment()
    }

    private fun createBraintreeFragment(apiToken: String?) {
        // A missing or non-AppCompat activity reports onCancelled and returns early. The existing
        // fragment is cleared, so the tokenize step that follows does nothing.
        val currentActivity: AppCompatActivity =
            getCurrentActivity(activityRef) ?: return run {
                clearFragment()
                braintreeFlowListener.onCancelled()
            }

        // The old fragment is cleared before creation, so if createClient throws, the field stays
        // null, the error goes to onLookupError and the tokenize step that follows does nothing.
        try {
            clearFragment()
            braintreeFragment = braintreeFragmentFactory.createClient(currentActivity, apiToken)
        } catch (exception: InvalidArgumentException) {
            braintreeFlowListener.onLookupError(exception)
        } catch (exception: NullPointerException) {
            braintreeFlowListener.onLookupError(exception)
        }
    }

    private fun clearFragment() {
        // Listeners are removed before the reference is dropped; release() and each new fragment
        // creation go through here.
        braintreeFragment?.let(::removeAllListeners)
        braintreeFragment = null
    }

    private fun attachListenersAndTokenize(
        cardDetails: CardDetails
    ) {
        // Listeners are attached before tokenize so that the nonce or error it produces reaches
        // this flow.
        braintreeFragment?.addListener(paymentNonceListener)
        braintreeFragment?.addListener(errorListener)

        braintreeFragment?.let { braintreeCardFacade.tokenize(it, cardDetails) }
    }
}
