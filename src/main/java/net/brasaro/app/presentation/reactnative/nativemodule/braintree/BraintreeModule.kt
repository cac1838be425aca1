/*
 * Connects card tokenization from React Native to a Braintree fragment and settles each JS promise
 * from that fragment's callbacks. Both entry methods first validate their inputs. tokenize then
 * recreates the fragment for the most recently resumed activity, registers a success listener and
 * an error listener bound to the promise, and hands the card details to the facade. The activity
 * reference is set only in onHostResume, so a tokenize call made before any resume is rejected
 * with CURRENT_ACTIVITY_NULL. The fragment is shared state, and each new tokenize call strips the
 * previous fragment's listeners, so an earlier promise that has not settled is no longer answered.
 */
package net.brasaro.app.presentation.reactnative.nativemodule.braintree

import android.app.Activity
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.exceptions.ErrorWithResponse
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.CardNonce
import com.braintreepayments.api.models.PaymentMethodNonce
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import java.lang.ref.WeakReference

/**
 * makeNativeMap is the only path from plain maps to WritableMap, so replacing it changes how nonce
 * results are built.
 */
class BraintreeModule(
    reactApplicationContext: ReactApplicationContext,
    private val braintreeFragmentFactory: BraintreeFragmentFactory,
    private val braintreeCardFacade: AgentFarePolicy2,
    private val makeNativeMap: (Map<String, Any>) -> WritableMap = Arguments::makeNativeMap
) : ReactContextBaseJavaModule(reactApplicationContext), LifecycleEventListener {

    /**
     * Holds the fragment of the latest tokenize call. It is null before the first call and after
     * disposal.
     */
    private var braintreeFragment: BraintreeFragment? = null
    /**
     * Set only in onHostResume. The weak reference means the module does not keep the activity
     * alive.
     */
    private var currentActivityReference: WeakReference<Activity>? = null

    @ReactMethod
    fun tokenizeCard(cardNumber: String?, cvv: String?, apiToken: String?, promise: Promise) {
        val passedCardDetails = CardDetails(cardNumber = cardNumber, cvv = cvv)

        // Rejects only when both values are empty, so a lone card number or a lone cvv is passed
        // on. tokenizeCardDetails, by contrast, needs both.
        if (passedCardDetails.cardNumber.isNullOrEmpty() && passedCardDetails.cvv.isNullOrEmpty()) {
            promise.reject("CARD_NUMBER_AND_CVV_ARE_EMPTY", "Passed card number and cvv are empty")
            return
        }

        // On success, resolves with whatever NonceExtractor returns for the nonce.
        tokenize(passedCardDetails, apiToken, paymentCreatedExtractNonce(promise), promise)
    }

    @ReactMethod
    fun tokenizeCardDetails(cardDetails: ReadableMap, apiToken: String?, promise: Promise) {
        val passedCardDetails = toCardDetails(cardDetails)

        // Rejects if either field is empty, using the same code as tokenizeCard.
        if (passedCardDetails.cardNumber.isNullOrEmpty() || passedCardDetails.cvv.isNullOrEmpty()) {
            promise.reject("CARD_NUMBER_AND_CVV_ARE_EMPTY", "Passed card number and cvv are empty")
            return
        }

        if (passedCardDetails.expirationMonth.isNullOrEmpty() || passedCardDetails.expirationYear.isNullOrEmpty()) {
            promise.reject("CARD_EXPIRATION_DATE_IS_EMPTY", "Passed card expiration date month and/or year are empty")
            return
        }

        // On success, resolves with a map of the card nonce and its BIN data.
        tokenize(passedCardDetails, apiToken, paymentCreatedToWritableMap(promise), promise)
    }

    private fun tokenize(passedCardDetails: CardDetails, apiToken: String?, paymentCreatedListener: PaymentMethodNonceCreatedListener, promise: Promise) {
        // The token is checked after the card details, so a call with both missing reports the
        // card error.
        if (apiToken.isNullOrEmpty()) {
            promise.reject("API_TOKEN_IS_EMPTY", "Provided api token is empty")
            return
        }
        // Also rejects when the weakly held activity has already been collected.
        val activity = currentActivityReference?.get()
        if (activity == null) {
            promise.reject("CURRENT_ACTIVITY_NULL", "Current activity is null")
            return
        }

        try {
            // The old fragment is disposed before the new one is created. If creation throws, the
            // module is left holding no fragment.
            disposeBraintreeFragment()
            braintreeFragment = braintreeFragmentFactory.create(activity, apiToken)
        } catch (e: InvalidArgumentException) {
            // Only these two exception types become rejections; any other exception propagates to
            // the caller.
            promise.reject("BRAINTREEE_FRAGMENT_EXCEPTION", e)
            return
        } catch (e: NullPointerException) {
            promise.reject("BRAINTREEE_FRAGMENT_EXCEPTION", e)
            return
        }

        // Both listeners are registered before the card details are attached, so they are in place
        // when the facade acts on the fragment.
        braintreeFragment?.addListener(paymentCreatedListener)
        braintreeFragment?.addListener(errorListener(promise))
        braintreeFragment?.let { braintreeCardFacade.attachCardDetails(it, passedCardDetails) }
    }

    private fun paymentCreatedExtractNonce(promise: Promise) =
            object : PaymentMethodNonceCreatedListener {
                override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
                    try {
                        // Any failure inside the extractor rejects the promise instead of escaping
                        // the callback.
                        promise.resolve(NonceExtractor.get().invoke(paymentMethodNonce))
                    } catch (error: Throwable) {
                        promise.reject(error)
                    } finally {
                        // The listener removes itself after settling, so it answers at most once.
                        // The error listener of the same call stays registered.
                        braintreeFragment?.removeListener(this)
                    }
                }
            }

    private fun paymentCreatedToWritableMap(promise: Promise) =
            object : PaymentMethodNonceCreatedListener {
                override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
                    try {
                        promise.resolve(createPaymentMethodNonceWritableMap(paymentMethodNonce))
                    } catch (error: Throwable) {
                        promise.reject(error)
                    } finally {
                        braintreeFragment?.removeListener(this)
                    }
                }
            }

    /**
     * The cast throws for a nonce that is not a CardNonce, and the calling listener's catch turns
     * that into a rejection.
     */
    private val createPaymentMethodNonceWritableMap =
            { paymentMethodNonce: PaymentMethodNonce -> (paymentMethodNonce as CardNonce).toWritableMap() }

    private fun errorListener(promise: Promise) =
            object : BraintreeErrorListener {
                override fun onError(error: Exception) {
                    if (error is ErrorWithResponse) {
                        // Field errors under creditCard are flattened into a map string such as
                        // {card_number=..., cvv=...}. A creditCard entry with neither field
                        // rejects with "{}".
                        val creditCardErrors = error.errorFor("creditCard")
                        if (creditCardErrors != null) {
                            val errors = HashMap<String, Any>()
                            val cardNumberError = creditCardErrors.errorFor("number")
                            val cvvError = creditCardErrors.errorFor("cvv")
                            if (cardNumberError != null) {
                                errors["card_number"] = cardNumberError.message
                            }
                            if (cvvError != null) {
                                errors["cvv"] = cvvError.message
                            }
                            promise.reject("BRAINTREEE_TOKENIZE_ERROR", errors.toString())
                        } else {
                            // Without creditCard errors, the raw error response text is used as
                            // the rejection message.
                            promise.reject("BRAINTREEE_TOKENIZE_ERROR", error.errorResponse)
                        }
                    } else {
                        promise.reject("BRAINTREEE_TOKENIZE_ERROR", error)
                    }

                    // Only the error listener is removed here; the success listener of the same
                    // call remains on the fragment.
                    braintreeFragment?.removeListener(this)
                }
            }

    private fun disposeBraintreeFragment() {
        braintreeFragment?.let {
            // Clearing every listener keeps late callbacks from the old fragment from settling the
            // promises of earlier calls.
            for (listener in it.listeners) {
                it.removeListener(listener)
            }
            braintreeFragment = null
        }
    }

    override fun initialize() {
        super.initialize()
        // This registration is what makes onHostResume run, and onHostResume is the only place the
        // activity reference is set.
        reactApplicationContext.addLifecycleEventListener(this)
    }

    override fun onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy()
        reactApplicationContext.removeLifecycleEventListener(this)
        // Drops the fragment's listeners when the React instance is torn down, so no promise is
        // settled after that point.
        disposeBraintreeFragment()
    }

    override fun onHostResume() {
        // A resume with no current activity keeps the previous reference.
        currentActivity?.let {
            currentActivityReference = WeakReference<Activity>(it)
        }
    }

    /**
     * Pause and destroy leave the activity reference as it is.
     */
    override fun onHostPause() {
    }

    override fun onHostDestroy() {
    }

    private fun CardNonce.toWritableMap(): WritableMap {
        // When binData is null, every BIN entry is null, and those nulls are placed into the map.
        val binData = mapOf(
                "prepaid" to this.binData?.prepaid,
                "healthcare" to this.binData?.healthcare,
                "debit" to this.binData?.debit,
                "durbinRegulated" to this.binData?.durbinRegulated,
                "commercial" to this.binData?.commercial,
                "payroll" to this.binData?.payroll,
                "issuingBank" to this.binData?.issuingBank,
                "countryOfIssuance" to this.binData?.countryOfIssuance,
                "productId" to this.binData?.productId)

        val cardNonce = mapOf(
                "nonce" to this.nonce,
                "type" to this.a(),
                "isDefault" to this.isDefault,
                "binData" to binData)

        return makeNativeMap(cardNonce)
    }

    private fun toCardDetails(readableMap: ReadableMap): CardDetails {
        return CardDetails(
                cardNumber = readableMap.getString("cardNumber"),
                cvv = readableMap.getString("cvv"),
                expirationMonth = readableMap.getString("expirationMonth"),
                expirationYear = readableMap.getString("expirationYear"))
    }

    companion object {
        const val MODULE_NAME = "BraintreeBridge"
    }

    override fun getName(): String {
        return MODULE_NAME
    }
}
