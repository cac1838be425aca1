/*
 * Exposes a React Native method, registered as "BraintreeBridge", that tokenizes a card through
 * Braintree and settles a JS promise with the nonce or with an error. Lifecycle callbacks track
 * the resumed activity, holding it weakly and clearing it on pause, so tokenizeCard can only
 * succeed while a host activity is resumed. Each call removes the previous fragment's listeners,
 * builds a fresh fragment, attaches one success listener and one error listener bound to this
 * call's promise, and then hands the card to BraintreeCardFacade. pendingPromise remembers the
 * unsettled promise so that a newer call can reject it.
 */
package net.brasaro.app.presentation.dbook.flights.nativemodule;

import android.app.Activity;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.exceptions.BraintreeError;
import com.braintreepayments.api.exceptions.ErrorWithResponse;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.common.base.Strings;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BraintreeModule extends ReactContextBaseJavaModule implements LifecycleEventListener {

    static final String CARD_NUMBER_AND_CVV_ARE_EMPTY = "CARD_NUMBER_AND_CVV_ARE_EMPTY";
    static final String CARD_NUMBER_AND_CVV_ARE_EMPTY_MESSAGE = "Passed card number and cvv are empty";

    static final String PROVIDED_API_TOKEN_IS_EMPTY = "API_TOKEN_IS_EMPTY";
    static final String PROVIDED_API_TOKEN_IS_EMPTY_MESSAGE = "Provided api token is empty";

    private static final String CURRENT_ACTIVITY_NULL = "CURRENT_ACTIVITY_NULL";
    private static final String CURRENT_ACTIVITY_NULL_MESSAGE = "Current activity is null";

    private static final String BRAINTREEE_FRAGMENT_EXCEPTION = "BRAINTREEE_FRAGMENT_EXCEPTION";

    private static final String BRAINTREEE_TOKENIZE_ERROR = "BRAINTREEE_TOKENIZE_ERROR";

    private final BraintreeCardFacade braintreeCardFacade;
    /**
     * Never null itself: it points at the resumed activity or at nothing, is replaced in
     * onHostResume and is emptied in onHostPause.
     */
    private WeakReference<Activity> currentActivityReference;
    private BraintreeFragment braintreeFragment;
    private BraintreeFragmentFactory braintreeFragmentFactory;
    private Promise pendingPromise;

    public BraintreeModule(ReactApplicationContext reactApplicationContext,
                           BraintreeFragmentFactory braintreeFragmentFactory,
                           BraintreeCardFacade braintreeCardFacade) {
        super(reactApplicationContext);
        this.braintreeFragmentFactory = braintreeFragmentFactory;
        this.braintreeCardFacade = braintreeCardFacade;
        currentActivityReference = new WeakReference<>(null);
        // Starting empty means tokenizeCard rejects with CURRENT_ACTIVITY_NULL until the first
        // onHostResume.
        currentActivityReference.clear();
    }

    @Override
    public void initialize() {
        super.initialize();
        // Without this registration onHostResume never fires and no activity is ever recorded;
        // onCatalystInstanceDestroy undoes it.
        getReactApplicationContext().addLifecycleEventListener(this);
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        getReactApplicationContext().removeLifecycleEventListener(this);
        // Detaches every listener so the fragment can no longer call back into this module after
        // the bridge is gone.
        disposeBraintreeFragment();
    }

    @Override
    public void onHostResume() {
        currentActivityReference.clear();
        // getCurrentActivity may return null, and then the new reference is simply empty.
        currentActivityReference = new WeakReference<>(getCurrentActivity());
    }

    @Override
    public void onHostPause() {
        currentActivityReference.clear();
    }

    @Override
    public void onHostDestroy() {

    }

    @Override
    public String getName() {
        return "BraintreeBridge";
    }

    @ReactMethod
    public void tokenizeCard(final String cardNumber,
                             final String cvv,
                             final String apiToken, final Promise promise) {

        // Rejects only when both fields are empty; a request with an empty card number but a CVV
        // passes and still reaches tokenize.
        if (Strings.isNullOrEmpty(cardNumber) && Strings.isNullOrEmpty(cvv)) {
            promise.reject(CARD_NUMBER_AND_CVV_ARE_EMPTY, CARD_NUMBER_AND_CVV_ARE_EMPTY_MESSAGE);
            return;
        }
        if (Strings.isNullOrEmpty(apiToken)) {
            promise.reject(PROVIDED_API_TOKEN_IS_EMPTY, PROVIDED_API_TOKEN_IS_EMPTY_MESSAGE);
            return;
        }

        // Checked after the argument checks, so bad arguments are reported even when no activity
        // is resumed.
        Activity currentActivity = currentActivityReference.get();
        if (currentActivity == null) {
            promise.reject(CURRENT_ACTIVITY_NULL, CURRENT_ACTIVITY_NULL_MESSAGE);
            return;
        }

        try {
            // Removes the previous fragment's listeners first, so only this call's listeners
            // settle this promise. A promise from an earlier call that has not yet settled is
            // rejected.
            if (pendingPromise != null) {
                pendingPromise.reject(BRAINTREEE_TOKENIZE_ERROR, "Replaced by a newer tokenize request");
                pendingPromise = null;
            }
            disposeBraintreeFragment();
            // If this throws, braintreeFragment is already null from the dispose above and
            // pendingPromise is still null, so nothing refers to the failed request.
            braintreeFragment = braintreeFragmentFactory.create(currentActivity, apiToken);
            pendingPromise = promise;
        } catch (InvalidArgumentException | NullPointerException e) {
            promise.reject(BRAINTREEE_FRAGMENT_EXCEPTION, e);
            return;
        }

        braintreeFragment.addListener(new PaymentMethodNonceCreatedListener() {
            @Override
            public void onPaymentMethodNonceCreated(final PaymentMethodNonce paymentMethodNonce) {
                // Clears pendingPromise only while it still belongs to this call, since a newer
                // call may already have replaced it.
                if (pendingPromise == promise) {
                    pendingPromise = null;
                }
                promise.resolve(paymentMethodNonce.getNonce());
                // Removing the listener after the first nonce stops any later nonce from resolving
                // this promise a second time.
                braintreeFragment.removeListener(this);
            }
        });

        braintreeFragment.addListener(new BraintreeErrorListener() {
            @Override
            public void onError(final Exception e) {
                if (pendingPromise == promise) {
                    pendingPromise = null;
                }
                // For a server response, field errors under "creditCard" are collected into a map
                // with keys "card_number" and "cvv" and sent as its toString, for example
                // {cvv=msg}; without card errors, the raw error response text is used.
                if (e instanceof ErrorWithResponse) {
                    ErrorWithResponse errorWithResponse = (ErrorWithResponse) e;
                    BraintreeError cardErrors = errorWithResponse.errorFor("creditCard");
                    if (cardErrors != null) {
                        Map<String, String> errorMessages = new HashMap<>();
                        BraintreeError cardNumberErrors = cardErrors.errorFor("number");
                        BraintreeError cvvErrors = cardErrors.errorFor("cvv");
                        if (cardNumberErrors != null) {
                            errorMessages.put("card_number", cardNumberErrors.getMessage());
                        }
                        if (cvvErrors != null) {
                            errorMessages.put("cvv", cvvErrors.getMessage());
                        }
                        promise.reject(BRAINTREEE_TOKENIZE_ERROR, errorMessages.toString());
                    } else {
                        promise.reject(BRAINTREEE_TOKENIZE_ERROR, errorWithResponse.getErrorResponse());
                    }
                } else {
                    // Failures without a server response reject with the exception itself, keeping
                    // its message and stack.
                    promise.reject(BRAINTREEE_TOKENIZE_ERROR, e);
                }
                braintreeFragment.removeListener(this);
            }
        });

        // The outcome arrives later through the two listeners above, which is why they are
        // attached before this call.
        braintreeCardFacade.tokenize(braintreeFragment, cardNumber, cvv);
    }

    private void disposeBraintreeFragment() {
        if (braintreeFragment != null) {
            // Dropping every listener before releasing the fragment keeps callbacks from a
            // replaced request away from this module's promises.
            for (Object listenerObject : braintreeFragment.getListeners()) {
                BraintreeListener listener = (BraintreeListener) listenerObject;
                braintreeFragment.removeListener(listener);
            }
            braintreeFragment = null;
        }
    }
}
