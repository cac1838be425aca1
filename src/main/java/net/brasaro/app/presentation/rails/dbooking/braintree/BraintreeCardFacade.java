/*
 * Builds a CardBuilder from plain card strings and passes it to Card.tokenize on the given
 * fragment. Neither overload returns a result, so the nonce or error reaches callers only through
 * listeners already registered on that fragment.
 */
package net.brasaro.app.presentation.rails.dbooking.braintree;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.models.CardBuilder;

public class BraintreeCardFacade {
    /**
     * Overload for a single expiration string plus cardholder name; no postal code is sent.
     */
    public void tokenize(BraintreeFragment braintreeFragment,
                         String cardNumber,
                         String cardholderName,
                         String expirationDate,
                         String cvv) {

        Card.tokenize(braintreeFragment, new CardBuilder()
                .cardNumber(cardNumber)
                .cardholderName(cardholderName)
                .expirationDate(expirationDate)
                .cvv(cvv));
    }

    /** The React Native booking's form: month and year apart, with the billing postal code. */
    public void tokenize(BraintreeFragment braintreeFragment,
                         String cardNumber,
                         String expirationMonth,
                         String expirationYear,
                         String cvv,
                         String postalCode) {

        // Unlike the first overload, no cardholder name is set, and expiration goes as separate
        // month and year fields.
        Card.tokenize(braintreeFragment, new CardBuilder()
                .cardNumber(cardNumber)
                .expirationMonth(expirationMonth)
                .expirationYear(expirationYear)
                .cvv(cvv)
                .postalCode(postalCode));
    }
}
