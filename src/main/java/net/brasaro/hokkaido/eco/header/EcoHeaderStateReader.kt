/*
 * Read side of the per-itinerary expand state, used by the header mapper.
 */
package net.brasaro.hokkaido.eco.header

interface EcoHeaderStateReader {
    fun isExpanded(id: String): Boolean
}
