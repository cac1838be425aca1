/*
 * Pairs a card nonce string with its bin; either may be null.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

data class TokenizedCard(
        val nonce: String?,
        val bin: String?
)
