/*
 * An empty marker interface that declares no members.
 */
package net.brasaro.trips.savedflights.contract

interface SavedFlightsMarker
