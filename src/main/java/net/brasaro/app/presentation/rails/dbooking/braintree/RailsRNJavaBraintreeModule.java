/*
 * Exposes a React Native module called RailsBraintreeBridge that turns raw card fields into a
 * Braintree payment nonce, resolving the JavaScript promise with the nonce string or rejecting it
 * with one of the error codes below. There are two entry points. One receives a client token from
 * JavaScript; the other first fetches a token over HTTP on a computation thread, then continues on
 * the main thread. Both drop any previous BraintreeFragment and create a new one bound to the
 * activity recorded in onHostResume. They then attach one nonce listener and one error listener,
 * and only then call tokenize. The host lifecycle callbacks keep the weak activity reference
 * current and cancel an unfinished token fetch when the host is destroyed.
 */
package net.brasaro.app.presentation.rails.dbooking.braintree;

import android.app.Activity;

import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.exceptions.BraintreeError;
import com.braintreepayments.api.exceptions.ErrorWithResponse;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.app.presentation.dbook.flights.nativemodule.BraintreeFragmentFactory;
import net.brasaro.app.presentation.rails.detailview.helper.RailDetailViewHelpers;
import net.brasaro.go.R;
import net.brasaro.shell.util.string.StringUtils;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RailsRNJavaBraintreeModule extends ReactContextBaseJavaModule implements LifecycleEventListener {
    /**
     * Error codes passed as the first argument of promise.reject. GET_API_TOKEN_ERROR also serves
     * as the message when the token is missing.
     */
    private static final String BRAINTREEE_FRAGMENT_EXCEPTION = "BRAINTREEE_FRAGMENT_EXCEPTION";
    private static final String CURRENT_ACTIVITY_NULL = "CURRENT_ACTIVITY_NULL";
    private static final String CURRENT_ACTIVITY_NULL_MESSAGE = "Current activity is null";
    private static final String BRAINTREEE_TOKENIZE_ERROR = "BRAINTREEE_TOKENIZE_ERROR";
    private static final String GET_API_TOKEN_ERROR = "GET API TOKEN ERROR";

    private final BraintreeFragmentFactory braintreeFragmentFactory;
    private final BraintreeCardFacade braintreeCardFacade;
    private final LocalizationManager localizationManager;
    private final ACGConfigurationRepository acgConfigurationRepository;
    /**
     * Held weakly so this module does not keep the activity alive. It is set in onHostResume and
     * cleared in onHostPause, so a request made while the host is paused is rejected with
     * CURRENT_ACTIVITY_NULL.
     */
    private WeakReference<Activity> currentActivityReference;
    /**
     * At most one fragment is kept; each tokenize request replaces it after stripping the old
     * one's listeners.
     */
    private BraintreeFragment braintreeFragment;
    /**
     * Subscription of the latest token fetch. getToken cancels it when a newer request arrives,
     * and onHostDestroy cancels it too.
     */
    private Subscription subscription;
    /**
     * Promise of the latest fetching request. It is rejected when a newer request cancels a fetch
     * that has not yet completed.
     */
    private Promise pendingTokenPromise;

    public RailsRNJavaBraintreeModule(
            ReactApplicationContext reactContext,
            BraintreeFragmentFactory fragmentFactory,
            BraintreeCardFacade braintreeCardFacade,
            LocalizationManager localizationManager,
            ACGConfigurationRepository acgConfigurationRepository) {
        super(reactContext);
        this.braintreeFragmentFactory = fragmentFactory;
        this.braintreeCardFacade = braintreeCardFacade;
        this.localizationManager = localizationManager;
        this.acgConfigurationRepository = acgConfigurationRepository;
    }

    @Override
    public void initialize() {
        super.initialize();
        getReactApplicationContext().addLifecycleEventListener(this);
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        getReactApplicationContext().removeLifecycleEventListener(this);
        disposeBraintreeFragment();
    }

    private void disposeBraintreeFragment() {
        // Every listener is removed before the reference is dropped, so callbacks still pending
        // from an older request cannot settle that request's promise afterwards.
        if (braintreeFragment != null) {
            for (BraintreeListener listener : braintreeFragment.getListeners()) {
                braintreeFragment.removeListener(listener);
            }
            braintreeFragment = null;
        }
    }

    @ReactMethod
    public void generatePaymentNonce(
            final String cardNumber,
            final String expirationMonth,
            final String expirationYear,
            final String cvv,
            final String postalCode,
            final String clientToken,
            final Promise promise
    ) {
        // An empty token is rejected before any activity or fragment work. The existing fragment
        // is left untouched in that case.
        if (StringUtils.isEmpty(clientToken)) {
            promise.reject(GET_API_TOKEN_ERROR, GET_API_TOKEN_ERROR);
            return;
        }

        Activity currentActivity = currentActivityReference != null ? currentActivityReference.get() : null;
        if (currentActivity == null) {
            promise.reject(CURRENT_ACTIVITY_NULL, CURRENT_ACTIVITY_NULL_MESSAGE);
            return;
        }

        try {
            // The old fragment is disposed before the new one is created. If creation then throws,
            // for example InvalidArgumentException for a token Braintree rejects, no fragment is
            // attached and the promise is rejected with BRAINTREEE_FRAGMENT_EXCEPTION.
            disposeBraintreeFragment();
            braintreeFragment = braintreeFragmentFactory.create(currentActivity, clientToken);
        } catch (InvalidArgumentException | NullPointerException e) {
            promise.reject(BRAINTREEE_FRAGMENT_EXCEPTION, e);
            return;
        }

        // Both listeners are added before tokenize is called, so a result delivered quickly is
        // still seen. Each listener removes itself after settling the promise.
        braintreeFragment.addListener(new PaymentMethodNonceCreatedListener() {
            @Override
            public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                promise.resolve(paymentMethodNonce.getNonce());
                braintreeFragment.removeListener(this);
            }
        });

        braintreeFragment.addListener(new BraintreeErrorListener() {
            @Override
            public void onError(Exception error) {
                // Validation errors are narrowed to the creditCard field. Messages for number and
                // cvv are collected under card_number and cvv, and the map's toString is sent, for
                // example {cvv=Invalid} when only the CVV failed. If creditCard has neither
                // sub-error, the message is just {}. Without a creditCard entry, the raw error
                // response is sent. Any other exception type is passed through as it is.
                if (error instanceof ErrorWithResponse) {
                    ErrorWithResponse errorWithResponse = (ErrorWithResponse) error;
                    BraintreeError braintreeError = errorWithResponse.errorFor("creditCard");
                    if (braintreeError != null) {
                        Map<String, String> params = new HashMap<>();
                        BraintreeError cardNumError = braintreeError.errorFor("number");
                        BraintreeError cvvError = braintreeError.errorFor("cvv");
                        if (cardNumError != null) {
                            params.put("card_number", cardNumError.getMessage());
                        }
                        if (cvvError != null) {
                            params.put("cvv", cvvError.getMessage());
                        }

                        promise.reject(BRAINTREEE_TOKENIZE_ERROR, params.toString());
                    } else {
                        promise.reject(BRAINTREEE_TOKENIZE_ERROR, errorWithResponse.getErrorResponse());
                    }
                } else {
                    promise.reject(BRAINTREEE_TOKENIZE_ERROR, error);
                }

                braintreeFragment.removeListener(this);
            }
        });

        // The card fields go to the facade unchanged. The outcome arrives later through one of the
        // two listeners attached above.
        braintreeCardFacade.tokenize(braintreeFragment, cardNumber, expirationMonth, expirationYear, cvv, postalCode);
    }

    @ReactMethod
    public void generatePaymentNonce(
            final String cardNumber,
            final String expirationMonth,
            final String expirationYear,
            final String cvv,
            final String postalCode,
            final Promise promise) {
        // getToken runs before the field is overwritten, so it can still see and cancel the
        // previous fetch and reject that fetch's promise. The new subscription and promise are
        // stored only afterwards.
        subscription = getToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String token) {
                        // A failed fetch emits null rather than an error, so an unreachable
                        // endpoint or a bad response ends up here and is rejected with
                        // GET_API_TOKEN_ERROR.
                        if (StringUtils.isEmpty(token)) {
                            promise.reject(GET_API_TOKEN_ERROR, GET_API_TOKEN_ERROR);
                            return;
                        }

                        Activity currentActivity = currentActivityReference != null ? currentActivityReference.get() : null;
                        if (currentActivity == null) {
                            promise.reject(CURRENT_ACTIVITY_NULL, CURRENT_ACTIVITY_NULL_MESSAGE);
                            return;
                        }

                        try {
                            disposeBraintreeFragment();
                            // From here on, the steps match the overload that receives the client
                            // token directly.
                            braintreeFragment = braintreeFragmentFactory.create(currentActivity, token);
                        } catch (InvalidArgumentException | NullPointerException e) {
                            promise.reject(BRAINTREEE_FRAGMENT_EXCEPTION, e);
                            return;
                        }

                        braintreeFragment.addListener(new PaymentMethodNonceCreatedListener() {
                            @Override
                            public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                                promise.resolve(paymentMethodNonce.getNonce());
                                braintreeFragment.removeListener(this);
                            }
                        });

                        braintreeFragment.addListener(new BraintreeErrorListener() {
                            @Override
                            public void onError(Exception error) {
                                if (error instanceof ErrorWithResponse) {
                                    ErrorWithResponse errorWithResponse = (ErrorWithResponse) error;
                                    BraintreeError braintreeError = errorWithResponse.errorFor("creditCard");
                                    if (braintreeError != null) {
                                        Map<String, String> params = new HashMap<>();
                                        BraintreeError cardNumError = braintreeError.errorFor("number");
                                        BraintreeError cvvError = braintreeError.errorFor("cvv");
                                        if (cardNumError != null) {
                                            params.put("card_number", cardNumError.getMessage());
                                        }
                                        if (cvvError != null) {
                                            params.put("cvv", cvvError.getMessage());
                                        }

                                        promise.reject(BRAINTREEE_TOKENIZE_ERROR, params.toString());
                                    } else {
                                        promise.reject(BRAINTREEE_TOKENIZE_ERROR, errorWithResponse.getErrorResponse());
                                    }
                                } else {
                                    promise.reject(BRAINTREEE_TOKENIZE_ERROR, error);
                                }

                                braintreeFragment.removeListener(this);
                            }
                        });

                        braintreeCardFacade.tokenize(braintreeFragment, cardNumber, expirationMonth, expirationYear, cvv, postalCode);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        // Reached only for errors thrown outside the HTTP block, because failures
                        // inside getToken's map are caught there and turned into a null token.
                        promise.reject(GET_API_TOKEN_ERROR, error);
                    }
                });
        pendingTokenPromise = promise;
    }

    // Fetches a Braintree client token from the rails payment endpoint; emits null on failure.
    private Observable<String> getToken() {
        // After a fetch completes its subscription counts as unsubscribed, so the pending promise
        // is rejected only while a previous fetch is still running.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            if (pendingTokenPromise != null) {
                pendingTokenPromise.reject(GET_API_TOKEN_ERROR, GET_API_TOKEN_ERROR);
            }
        }

        // The empty string only triggers the chain; its value is ignored, and the blocking HTTP
        // call runs inside map on a computation thread.
        return Observable.just("")
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        String endpoint = acgConfigurationRepository.getString(R.string.rail_android_env_popup);
                        String host = RailDetailViewHelpers.getBaseUrl(RailDetailViewHelpers.getEnvironment(endpoint));
                        // The path is made of the market code, the locale language tag and the
                        // currency code. For example, UK, en-GB and GBP give
                        // v1/UK/en-GB/GBP/payment/braintree/token. It is appended to the host with
                        // no separator added.
                        String path = "v1/" + localizationManager.getSelectedMarket().getCode() + "/"
                                + localizationManager.getLocale().toLanguageTag() + "/" + localizationManager.getSelectedCurrency().getCode()
                                + "/payment/braintree/token";

                        String token = null;
                        try {
                            OkHttpClient okHttpClient = new OkHttpClient();

                            Request request = new Request.Builder()
                                    .url(host + path)
                                    .build();
                            // try-with-resources closes the response, and with it the body, on
                            // every path through this block.
                            try (Response response = okHttpClient.newCall(request).execute()) {
                                // A non-success status leaves the token null. A body without a
                                // token field makes getString throw, and the catch below turns
                                // that into null as well.
                                if (response.isSuccessful()) {
                                    JSONObject responseBody = new JSONObject(response.body().string());
                                    token = responseBody.getString("token");
                                }
                            }
                        } catch (Throwable throwable) {
                            // Every failure, including network errors and malformed JSON, is
                            // printed and swallowed, so this observable never emits an error from
                            // the fetch itself.
                            throwable.printStackTrace();
                        }

                        return token;
                    }
                });
    }


    @Override
    public void onHostResume() {
        if (currentActivityReference != null) {
            currentActivityReference.clear();
        }
        // getCurrentActivity may return null, and then the new reference is empty, which the
        // tokenize paths treat as a missing activity.
        this.currentActivityReference = new WeakReference<>(getCurrentActivity());
    }

    @Override
    public void onHostPause() {
        if (currentActivityReference != null) {
            currentActivityReference.clear();
        }
    }

    @Override
    public void onHostDestroy() {
        // Cancels an unfinished token fetch so its callbacks no longer run after the host is gone.
        // The pending promise is not settled here.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name.
        return "RailsBraintreeBridge";
    }
}
