package net.brasaro.flights.networking

/**
 * Legacy repository for Flight Details.
 */
interface LegacyFlightDetailsRepository
