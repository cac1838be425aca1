/*
 * Request body for destination-widgets: destination, culture, requested widget names and flags
 * that may be null.
 */
package net.brasaro.ads.data.network.dto

import androidx.annotation.Keep

@Keep
data class PlutoniumRequestDto(
        val destination: String,
        val culture: Culture,
        val widgets: List<String>,
        val flags: Flags?
)
