/*
 * Mutable string record of one upcoming flight's times, airports, carrier and flight number; @Keep
 * stops code shrinkers from removing it.
 */
package net.brasaro.go.upcomingflights

import androidx.annotation.Keep

@Keep
data class UpcomingFlightDto(
  var departure_time: String,
  var arrival_time: String,
  var departure_airport_id: String,
  var departure_airport_name: String,
  var arrival_airport_id: String,
  var arrival_airport_name: String,
  var carrier_id: String,
  var carrier_name: String,
  var flight_number: String
) {
  /**
   * Builds an instance with no arguments, setting all nine fields to empty strings.
   */
  constructor() : this("", "", "", "", "", "", "", "", "")
}
