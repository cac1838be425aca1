/*
 * Market, locale and currency sent with an email signup; no field has a default.
 */
package net.brasaro.canigo.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class CultureDto(
    @get:JsonProperty("market")
    val market: String,

    @get:JsonProperty("locale")
    val locale: String,

    @get:JsonProperty("currency")
    val currency: String,
)
