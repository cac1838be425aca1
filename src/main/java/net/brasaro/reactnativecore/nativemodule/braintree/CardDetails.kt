/*
 * Holds raw card input; expiration month and year default to null when left out.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

data class CardDetails(
        val cardNumber: String?,
        val cvv: String?,
        val expirationMonth: String? = null,
        val expirationYear: String? = null
)
