/*
 * Holds a flight's legs, and the list itself may be null.
 */
package net.brasaro.app.domain.mytravel

class LeifengFlightDetails(val legs : List<LeifengFlightLeg>?)
