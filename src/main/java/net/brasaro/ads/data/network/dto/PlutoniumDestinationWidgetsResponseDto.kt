package net.brasaro.ads.data.network.dto

import androidx.annotation.Keep

/**
 * Response body of PlutoniumClient.getDestinationWidgets, emitted once through its Single.
 */
@Keep
internal data class PlutoniumDestinationWidgetsResponseDto(
        val widgets: Widgets
)
