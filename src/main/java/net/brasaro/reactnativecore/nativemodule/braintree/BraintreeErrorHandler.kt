/*
 * Rejects a React Native promise from a Braintree failure, always with the code
 * BRAINTREE_TOKENIZE_ERROR. Field errors under creditCard become a message naming the card number
 * and CVV problems. Any other error is passed on as it is, and a null promise makes every path do
 * nothing.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import com.braintreepayments.api.exceptions.ErrorWithResponse
import com.facebook.react.bridge.Promise
import java.util.HashMap

object BraintreeErrorHandler {

    fun reject(promise: Promise?, error: Throwable) {
        rejectWithBraintreeError(promise, error)
    }

    private fun rejectWithBraintreeError(promise: Promise?, error: Throwable) {
        when (error) {
            is ErrorWithResponse -> {
                // Only the creditCard section is read; an ErrorWithResponse without it falls back
                // to its plain message below.
                val cardErrors = error.errorFor("creditCard")
                if (cardErrors != null) {
                    val numberError = cardErrors.errorFor("number")
                    val cvvError = cardErrors.errorFor("cvv")

                    val errorMessage = HashMap<String, String?>()
                    if (numberError != null) {
                        errorMessage["card_number"] = numberError.message
                    }
                    if (cvvError != null) {
                        errorMessage["cvv"] = cvvError.message
                    }

                    // If neither number nor cvv has an error, the map is empty and the message is
                    // "{}".
                    promise?.reject("BRAINTREE_TOKENIZE_ERROR", errorMessage.toString())
                } else {
                    promise?.reject("BRAINTREE_TOKENIZE_ERROR", error.message)
                }
            }
            else -> promise?.reject("BRAINTREE_TOKENIZE_ERROR", error)
        }
    }
}
