package net.brasaro.app.presentation.rails.dbooking.braintree;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.models.CardBuilder;

public class BraintreeCardFacade {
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
}
