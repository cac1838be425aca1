package net.brasaro.flights.config.interactor

/**
 * Thrown when a polling result is neither a config nor an error.
 */
object UnknownException : GetFlightsConfigException("Unknown exception happened")
