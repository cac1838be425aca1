/*
 * Thrown when polling times out without any fare families.
 */
package net.brasaro.flights.config.interactor

object PollingSessionTimeoutException : GetFlightsConfigException("Polling session timed out")
