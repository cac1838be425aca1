/*
 * Checks that tokenizing a card on the rail booking path publishes the returned nonce to the
 * subject. It also checks that the card info sent with the nonce contains neither the full card
 * number nor the security code. The fragment factory and the card facade are overridden, so the
 * whole exchange runs in-process: the helper registers on the fragment, the facade calls back
 * every nonce listener found there, and the subject keeps the latest value for the assertions.
 */
package net.brasaro.app.presentation.rails.dbooking.braintree

import android.app.Activity
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PaymentMethodNonce
import net.brasaro.app.presentation.dbook.flights.nativemodule.BraintreeFragmentFactory
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingNonceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.subjects.BehaviorSubject

/**
 * The rail booking's card tokenizing: the nonce Braintree hands back reaches the subject, and what
 * it carries of the card keeps neither the card number nor the security code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NativeJavaBraintreeHelperTest {

    @Test
    fun `the nonce of a tokenized card keeps neither its number nor its security code`() {
        // A single instance is returned by the factory, so the listeners the helper adds are the
        // ones the overridden tokenize finds and calls.
        val fragment = BraintreeFragment()
        val helper = NativeJavaBraintreeHelper(object : BraintreeFragmentFactory() {
            override fun create(activity: Activity?, authString: String?) = fragment
        }, object : BraintreeCardFacade() {
            // Braintree answers with a nonce, as after a tokenizing that went through.
            override fun tokenize(braintreeFragment: BraintreeFragment, cardNumber: String?, cardholderName: String?,
                                  expirationDate: String?, cvv: String?) {
                // Only listeners already on the fragment are reached, so the test passes only if
                // the helper registers its nonce listener before it calls tokenize.
                braintreeFragment.listeners.filterIsInstance<PaymentMethodNonceCreatedListener>().forEach {
                    it.onPaymentMethodNonceCreated(object : PaymentMethodNonce() {
                        init { mNonce = "nonce-1" }
                        override fun getTypeLabel() = "Visa"
                    })
                }
            }
        })
        // A BehaviorSubject keeps its latest item, so the nonce can be read through value after
        // the call returns.
        val nonces = BehaviorSubject.create<RailsDBookingNonceViewModel>()

        // The activity is null because the overridden factory ignores both of its arguments.
        helper.tokenizeCard(null, "4111111111111111", "Ann Lee", "12/30", "737", "sandbox_token", nonces)

        assertEquals("nonce-1", nonces.value.nonce)
        // The full number and the security code must both be absent from cardInfo, while the nonce
        // itself is passed on unchanged.
        assertFalse(nonces.value.cardInfo.contains("4111111111111111"))
        assertFalse(nonces.value.cardInfo.contains("737"))
    }
}
