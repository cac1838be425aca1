/*
 * Builds a card with client-side validation turned off and asks the Braintree fragment to tokenize
 * it, attaching the CVV only when it is non-empty; results arrive through the fragment's
 * listeners.
 */
package net.brasaro.app.presentation.dbook.flights.nativemodule;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.models.CardBuilder;
import com.google.common.base.Strings;

public class BraintreeCardFacade {

    void tokenize(BraintreeFragment braintreeFragment, String cardNumber, String cvv) {
        CardBuilder builder = new CardBuilder()
                .cardNumber(cardNumber)
                .validate(false);

        if (!Strings.isNullOrEmpty(cvv)) {
            builder.cvv(cvv);
        }

        Card.tokenize(braintreeFragment, builder);
    }
}
