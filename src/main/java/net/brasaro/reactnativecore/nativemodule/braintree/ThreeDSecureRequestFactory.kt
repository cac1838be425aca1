/*
 * Builds the 3-D Secure request for ThreeDSecureFlow.performVerification and supplies that flow's
 * default activity lookup. The request carries the nonce from an earlier tokenization, the amount
 * and the email. A single postal address object serves as both the billing address and the
 * shipping address.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.models.ThreeDSecureAdditionalInformation
import com.braintreepayments.api.models.ThreeDSecurePostalAddress
import com.braintreepayments.api.models.ThreeDSecureRequest
import java.lang.ref.WeakReference

internal object ThreeDSecureRequestFactory {
    fun createRequest(
        tokenizedCard: TokenizedCard,
        amount: String,
        email: String,
        phone: String,
        billingAddress: CardAddress
    ): ThreeDSecureRequest =
        buildRequest(tokenizedCard, amount, email, phone, billingAddress)

    private fun buildRequest(
        tokenziedCard: TokenizedCard,
        amount: String,
        email: String,
        phone: String,
        cardAddress: CardAddress
    ): ThreeDSecureRequest {
        // The phone number goes onto the address, not the request; the address fields are handed
        // to the setters as they are, nulls included.
        val postalAddress = ThreeDSecurePostalAddress()

        postalAddress.givenName(cardAddress.name)
        postalAddress.surname(cardAddress.surname)
        postalAddress.phoneNumber(phone)
        postalAddress.streetAddress(cardAddress.streetAddress)
        postalAddress.locality(cardAddress.locality)
        postalAddress.postalCode(cardAddress.postalCode)
        postalAddress.countryCodeAlpha2(cardAddress.countryCodeAlpha2)

        val additionalInformation = ThreeDSecureAdditionalInformation()
        additionalInformation.shippingAddress(postalAddress)

        val request = ThreeDSecureRequest()
        request.amount(amount)
        request.email(email)
        request.billingAddress(postalAddress)
        request.nonce(tokenziedCard.nonce)
        request.versionRequested("2")
        request.additionalInformation(additionalInformation)

        return request
    }

    /**
     * Yields null when the reference is null, the activity is gone, or it is not an
     * AppCompatActivity (a plain Activity, for example); ThreeDSecureFlow then reports
     * onCancelled.
     */
    val activityLookup: (WeakReference<Activity>?) -> AppCompatActivity? = { it?.get() as? AppCompatActivity }
}
