package net.brasaro.app.domain.mytravel

/**
 * code is part of equals, hashCode and toString.
 */
data class Carrier(
    val name: String,
    val code: String,
    val branding: Branding
)
