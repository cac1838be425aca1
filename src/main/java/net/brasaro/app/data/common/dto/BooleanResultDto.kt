/*
 * Pairs a numeric status with a boolean result that may be absent.
 */
package net.brasaro.app.data.common.dto

data class BooleanResultDto(
    val status: Int,
    val result: Boolean?
)
