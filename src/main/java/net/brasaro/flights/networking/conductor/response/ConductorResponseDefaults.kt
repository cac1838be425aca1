/*
 * Provides a single shared response instance with every field left null.
 */
package net.brasaro.flights.networking.conductor.response

object ConductorResponseDefaults {
    val defaultResponse = ConductorResponseDto()
}
