/*
 * Market, locale and currency strings sent as the request's culture object.
 */
package net.brasaro.ads.data.network.dto

import androidx.annotation.Keep

@Keep
data class Culture(
        val market: String,
        val locale: String,
        val currency: String
)
