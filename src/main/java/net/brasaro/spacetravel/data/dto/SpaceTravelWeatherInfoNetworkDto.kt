/*
 * Carries a temperature and an icon URL as plain strings, kept from shrinking.
 */
package net.brasaro.spacetravel.data.dto

import androidx.annotation.Keep

@Keep
data class SpaceTravelWeatherInfoNetworkDto(
    val temperature: String,
    val iconUrl: String
)
