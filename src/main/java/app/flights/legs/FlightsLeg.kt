/*
 * Holds one flight segment: its start place, its end place and its travel date.
 */
package app.flights.legs

import flights.place.Place2
import org.threeten.bp.LocalDate

data class FlightsLeg(val originPlace: Place2, val destinationPlace: Place2, val date: LocalDate)
