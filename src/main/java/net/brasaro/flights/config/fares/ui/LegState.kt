/*
 * Holds the display text, optional carrier logo URL and optional carrier text for one flight leg.
 */
package net.brasaro.flights.config.fares.ui

data class LegState(
  val dateLabel: CharSequence,
  val originTo: CharSequence,
  val destination: CharSequence,
  val carrierLogoUrl: String?,
  val departArriveTimes: CharSequence,
  val dayChangeText: CharSequence,
  val carrierText: CharSequence?,
  val stopsText: CharSequence,
  val duration: CharSequence
)
