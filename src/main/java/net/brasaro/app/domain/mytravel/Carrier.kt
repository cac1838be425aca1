package net.brasaro.app.domain.mytravel

/**
 * code is private, yet it still affects equals, hashCode and toString.
 */
data class Carrier(
    val name: String,
    private val code: String,
    val branding: Branding
)
