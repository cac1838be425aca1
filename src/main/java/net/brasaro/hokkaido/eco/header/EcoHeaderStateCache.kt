/*
 * Stores expanded headers as a set of itinerary ids: expanding adds the id, collapsing removes it,
 * and a lookup tests membership.
 */
package net.brasaro.hokkaido.eco.header

import net.brasaro.hokkaido.searchparams.TrackedSet

class EcoHeaderStateCache(private val cacheProvider: TrackedSet<String>) : EcoHeaderStateReader, EcoHeaderStateWriter {
    override fun setExpanded(isExpanded: Boolean, id: String) {
        if (isExpanded) {
            cacheProvider.add(id)
        } else {
            cacheProvider.remove(id)
        }
    }

    override fun isExpanded(id: String): Boolean =
        cacheProvider.contains(id)
}
