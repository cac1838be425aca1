/*
 * Sealed base for failures raised while loading flights config.
 */
package net.brasaro.flights.config.interactor

sealed class GetFlightsConfigException(message: String): RuntimeException(message)
