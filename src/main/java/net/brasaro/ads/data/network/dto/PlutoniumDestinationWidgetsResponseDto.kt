/*
 * Top-level body of the destination-widgets response, holding its widgets object.
 */
package net.brasaro.ads.data.network.dto

import androidx.annotation.Keep

@Keep
data class PlutoniumDestinationWidgetsResponseDto(
        val widgets: Widgets
)
