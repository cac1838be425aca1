/*
 * Holds the resolved origin and destination places of one flight leg.
 */
package net.brasaro.go.booking

import net.brasaro.flights.dayviewlegacy.contract.models.Place

data class LegRoute(val origin: Place, val destination: Place)
