/*
 * Describes one leg by its departure, its arrival and an optional list of segments.
 */
package net.brasaro.app.domain.mytravel

class LeifengFlightLeg(val departure: TimeAndPlace,
                       val arrival: TimeAndPlace,
                       val segments: List<LeifengFlightSegment>?)
