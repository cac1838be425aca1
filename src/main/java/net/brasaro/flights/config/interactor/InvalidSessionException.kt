/*
 * Single shared failure reported when the session is invalid.
 */
package net.brasaro.flights.config.interactor

object InvalidSessionException : GetFlightsConfigException("Session is invalid")
