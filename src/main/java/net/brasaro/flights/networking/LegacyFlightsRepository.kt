package net.brasaro.flights.networking

/**
 * Legacy repository for Flights.
 */
interface LegacyFlightsRepository
