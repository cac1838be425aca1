/*
 * Holds the market, currency and distance unit under matching JSON names; the private language
 * value is marked transient.
 */
package net.brasaro.shell.localization.manager.model

import com.squareup.moshi.Json
import kotlin.jvm.Transient

data class CulturePreferences(
    @Transient
    private val language: String? = null,
    @Json(name = "market")
    val market: Market,

    @Json(name = "currency")
    val currency: Currency,

    @Json(name = "distanceUnit")
    val distanceUnit: DistanceUnit
)
