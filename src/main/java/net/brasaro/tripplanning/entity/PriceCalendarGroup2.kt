/*
 * Pairs a PriceLevel with its display label; toString drops the 2 suffix.
 */
package net.brasaro.tripplanning.entity

data class PriceCalendarGroup2(val id: PriceLevel, val label: String) {
    override fun toString() = "PriceCalendarGroup(id=$id, label=$label)"
}
