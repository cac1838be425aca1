/*
 * Top-level destination response: a numeric status plus a result payload that may be null.
 */
package net.brasaro.destination.data.dto

import androidx.annotation.Keep

@Keep
data class DestinationDto(
    val status: Int,
    val result: DestinationResultDto?
)
