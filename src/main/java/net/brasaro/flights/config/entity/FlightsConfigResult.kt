/*
 * Common result type implemented by both ItineraryConfig and FlightsConfigError, so one return
 * value can carry success or error.
 */
package net.brasaro.flights.config.entity

interface FlightsConfigResult
