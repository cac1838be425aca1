/*
 * Holds a destination response: an integer status and a result that may be null.
 */
package net.brasaro.app.data.destination.dto

data class DestinationDto(
        val status: Int,
        val result: DestinationResultDto?
)
