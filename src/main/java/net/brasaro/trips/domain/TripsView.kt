/*
 * Wraps an optional TripAdditionDialog; a plain class, so compared by identity.
 */
package net.brasaro.trips.domain

class TripsView(val tripAdditionDialog: TripAdditionDialog?)
