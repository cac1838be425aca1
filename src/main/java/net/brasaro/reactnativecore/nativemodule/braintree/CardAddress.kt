/*
 * Address fields copied into the 3-D Secure postal address; every one is nullable.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

data class CardAddress(
        val name: String?,
        val surname: String?,
        val streetAddress: String?,
        val locality: String?,
        val postalCode: String?,
        val countryCodeAlpha2: String?
)
