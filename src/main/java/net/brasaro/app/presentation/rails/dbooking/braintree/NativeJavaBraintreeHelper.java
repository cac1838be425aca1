/*
 * Runs one card tokenization per call and reports its outcome on an Rx BehaviorSubject. Each call
 * first strips the listeners from the previous fragment, creates a new fragment from the client
 * token, attaches a nonce listener and an error listener, then starts tokenization through the
 * card facade. The fragment field is the state shared between tokenizeCard and
 * disposeBraintreeFragment. Listeners are attached before tokenize is called. Success emits a view
 * model pairing a card summary with the nonce, and any failure, including fragment creation, ends
 * the subject with onError.
 */
package net.brasaro.app.presentation.rails.dbooking.braintree;

import android.app.Activity;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;

import net.brasaro.app.presentation.dbook.flights.nativemodule.BraintreeFragmentFactory;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingNonceViewModel;
import net.brasaro.go.util.StringUtil;

import rx.subjects.BehaviorSubject;

public class NativeJavaBraintreeHelper {
    private final BraintreeCardFacade braintreeCardFacade;
    private BraintreeFragmentFactory braintreeFragmentFactory;
    /**
     * Fragment from the latest tokenizeCard call; it is null before the first call, after dispose,
     * and when creation throws.
     */
    private BraintreeFragment braintreeFragment;

    public NativeJavaBraintreeHelper(BraintreeFragmentFactory braintreeFragmentFactory, BraintreeCardFacade braintreeCardFacade) {
        this.braintreeFragmentFactory = braintreeFragmentFactory;
        this.braintreeCardFacade = braintreeCardFacade;
    }

    public void tokenizeCard(Activity activity,
                             final String cardNumber,
                             final String cardholderName,
                             final String expirationDate,
                             final String cvv,
                             String clientToken,
                             final BehaviorSubject<RailsDBookingNonceViewModel> nonceSubject) {
        // Summary is computed from the raw fields up front so that the success listener can
        // capture it.
        final String info = RailsDBookingNonceViewModel.cardInfoOf(cardNumber, cardholderName, expirationDate, cvv);

        try {
            // Detaching the old fragment's listeners keeps a late result from an earlier attempt
            // from reaching that attempt's subject.
            disposeBraintreeFragment();
            braintreeFragment = braintreeFragmentFactory.create(activity, clientToken);
        } catch (InvalidArgumentException | NullPointerException e) {
            // If creation fails, the error goes to the subject and no tokenization is started.
            nonceSubject.onError(e);
            return;
        }

        braintreeFragment.addListener(new PaymentMethodNonceCreatedListener() {
            @Override
            public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                // A nonce that StringUtil treats as empty is turned into an error instead of being
                // emitted.
                if (StringUtil.isEmpty(paymentMethodNonce.getNonce())) {
                    nonceSubject.onError(new NullPointerException("nonce is null"));
                } else {
                    nonceSubject.onNext(new RailsDBookingNonceViewModel(info, paymentMethodNonce.getNonce()));
                }
                // Only this listener is removed; the error listener stays attached until its own
                // callback or dispose.
                braintreeFragment.removeListener(this);
            }
        });

        braintreeFragment.addListener(new BraintreeErrorListener() {
            @Override
            public void onError(Exception error) {
                nonceSubject.onError(error);
                braintreeFragment.removeListener(this);
            }
        });

        // The result arrives later through the two listeners added above, not as a return value.
        braintreeCardFacade.tokenize(braintreeFragment, cardNumber, cardholderName, expirationDate, cvv);
    }

    public void disposeBraintreeFragment() {
        if (braintreeFragment == null) {
            return;
        }
        // After this loop the old fragment has no callbacks, so anything it still delivers is
        // dropped.
        for (BraintreeListener listener : braintreeFragment.getListeners()) {
            braintreeFragment.removeListener(listener);
        }

        braintreeFragment = null;
    }

}
