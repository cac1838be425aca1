/*
 * Pairs an optional campaign and destination, both null unless supplied.
 */
package net.brasaro.ads.data.network.dto

import androidx.annotation.Keep

@Keep
data class Widgets(
    val campaign: Campaign? = null,
    val destination: Destination? = null
)
