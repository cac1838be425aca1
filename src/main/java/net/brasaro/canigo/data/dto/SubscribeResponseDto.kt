/*
 * Holds the outcome and utid strings from a subscribe response.
 */
package net.brasaro.canigo.data.dto

import androidx.annotation.Keep

@Keep
data class SubscribeResponseDto(
    val outcome: String,
    val utid: String
)
