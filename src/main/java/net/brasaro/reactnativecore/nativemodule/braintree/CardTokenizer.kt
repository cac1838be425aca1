/*
 * Tokenizes card details through the Braintree fragment, adding cvv only when it is non-empty and
 * expiration only when both month and year are present; the result arrives through the fragment's
 * listeners rather than as a return value.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.Card
import com.braintreepayments.api.models.CardBuilder

object CardTokenizer {

    fun tokenize(braintreeFragment: BraintreeFragment, cardDetails: CardDetails) {
        val cardBuilder: CardBuilder = CardBuilder()
            .cardNumber(cardDetails.cardNumber)
            .apply {

                validate(false)
                if (!cardDetails.cvv.isNullOrEmpty()) {
                    cvv(cardDetails.cvv)
                }
                if (!cardDetails.expirationMonth.isNullOrEmpty() && !cardDetails.expirationYear.isNullOrEmpty()) {
                    expirationMonth(cardDetails.expirationMonth)
                    expirationYear(cardDetails.expirationYear)
                }
            }

        Card.tokenize(braintreeFragment, cardBuilder)
    }
}
