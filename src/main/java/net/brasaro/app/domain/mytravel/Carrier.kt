/*
 * Holds a name, a code and Branding as one value.
 */
package net.brasaro.app.domain.mytravel

data class Carrier(
    val name: String,
    val code: String,
    val branding: Branding
)
