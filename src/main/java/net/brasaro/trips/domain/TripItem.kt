/*
 * Marker with no members; anything in a TripDetailSection's items must implement it.
 */
package net.brasaro.trips.domain

interface TripItem
