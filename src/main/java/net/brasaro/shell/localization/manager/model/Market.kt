/*
 * Describes a market by its default locale and currency codes, domain and whether distances use
 * miles, readable by both Moshi and kotlinx.serialization.
 */
package net.brasaro.shell.localization.manager.model

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class Market(
    @Json(name = "code")
    val code: String,

    @Json(name = "defaultLocaleCode")
    val defaultLocaleCode: String,

    @Json(name = "defaultCurrencyCode")
    val defaultCurrencyCode: String,

    @Json(name = "translatedName")
    val translatedName: String,

    @Json(name = "domain")
    val domain: String,

    @Json(name = "distanceUnitMiles")
    val isDistanceUnitMiles: Boolean
) {
    /**
     * Only the translated name is shown, so codes, domain and defaults never appear in string
     * output.
     */
    override fun toString(): String {
        return translatedName
    }
}
