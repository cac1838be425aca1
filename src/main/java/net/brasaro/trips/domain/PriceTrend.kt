/*
 * Not a data class, so instances compare by reference, not by content.
 */
package net.brasaro.trips.domain

class PriceTrend(val text: String, val icon: String, val color: String)
