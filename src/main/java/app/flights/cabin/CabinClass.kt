/*
 * Lists the cabin tiers a flight search can request, plus an UNKNOWN value.
 */
package app.flights.cabin

enum class CabinClass { UNKNOWN, ECONOMY, PREMIUMECONOMY, BUSINESS, FIRST }
