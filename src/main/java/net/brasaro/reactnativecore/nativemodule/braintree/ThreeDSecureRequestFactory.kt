package net.brasaro.reactnativecore.nativemodule.braintree

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.models.ThreeDSecureAdditionalInformation
import com.braintreepayments.api.models.ThreeDSecurePostalAddress
import com.braintreepayments.api.models.ThreeDSecureRequest
import java.lang.ref.WeakReference

/**
 * Builds a ThreeDSecureRequest from the card nonce, contact details and billing address, and also
 * holds the default activity lookup.
 */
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
        val postalAddress = ThreeDSecurePostalAddress()

        // The nullable address fields are copied as they are, and the phone number goes onto the
        // postal address.
        postalAddress.z(cardAddress.name)
        postalAddress.H(cardAddress.surname)
        postalAddress.C(phone)
        postalAddress.G(cardAddress.streetAddress)
        postalAddress.A(cardAddress.locality)
        postalAddress.F(cardAddress.postalCode)
        postalAddress.c(cardAddress.countryCodeAlpha2)

        val additionalInformation = ThreeDSecureAdditionalInformation()
        // The same postal address instance is set here and directly on the request below.
        additionalInformation.c(postalAddress)

        val request = ThreeDSecureRequest()
        request.d(amount)
        request.i(email)
        request.e(postalAddress)
        request.F(tokenziedCard.nonce)
        request.G("2")
        request.c(additionalInformation)

        return request
    }

    /**
     * Returns null when the reference is null or cleared, or when it holds an Activity that is not
     * an AppCompatActivity.
     */
    val activityLookup: (WeakReference<Activity>?) -> AppCompatActivity? = { it?.get() as? AppCompatActivity }
}
