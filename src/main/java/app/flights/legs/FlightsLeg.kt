package app.flights.legs

import app.flights.place.Place
import org.threeten.bp.LocalDate

/**
 * The date is a LocalDate, so a leg carries no time of day or zone.
 */
data class FlightsLeg(val originPlace: Place, val destinationPlace: Place, val date: LocalDate)
