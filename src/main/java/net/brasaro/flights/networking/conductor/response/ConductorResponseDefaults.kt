@file:JvmName("ConductorResponseDefaults")

package net.brasaro.flights.networking.conductor.response

/**
 * Every call returns this one all-null instance; its fields are read-only.
 */
private val defaultResponse = ConductorResponseDto()

fun getDefaultResponse(): ConductorResponseDto {
    return defaultResponse
}
