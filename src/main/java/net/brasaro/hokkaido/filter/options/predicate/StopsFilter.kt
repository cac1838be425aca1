/*
 * Tests an itinerary against the selected stop categories; it passes when all of its legs fit one
 * and the same selected category.
 */
package net.brasaro.hokkaido.filter.options.predicate

import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary

class StopsFilter {

    enum class StopType {
        DIRECT, UP_TO_ONE, TWO_OR_MORE
    }

    private fun Itinerary.allLegsMatch(stopType: StopType) = legs.all { leg ->
        when (stopType) {
            StopType.DIRECT -> leg.stops < 1
            // UP_TO_ONE also accepts direct legs, so it overlaps DIRECT.
            StopType.UP_TO_ONE -> leg.stops <= 1
            StopType.TWO_OR_MORE -> leg.stops >= 2
        }
    }

    fun matchesAnyStopType(
        itinerary: Itinerary,
        filterByDirect: Boolean,
        filterByUpToOne: Boolean,
        filterByMoreThanTwo: Boolean
    ): Boolean {
        val stopTypesToMatch = buildList {
            if (filterByDirect) add(StopType.DIRECT)
            if (filterByUpToOne) add(StopType.UP_TO_ONE)
            if (filterByMoreThanTwo) add(StopType.TWO_OR_MORE)
        }
        // Three selections cover every stop count, so the legs are not checked, and no selection
        // rejects everything. For example, legs with 0 and 3 stops fail when DIRECT and
        // TWO_OR_MORE are selected, since neither category fits both legs.
        return when {
            stopTypesToMatch.size == 3 -> true
            stopTypesToMatch.isEmpty() -> false // no stop type selected
            else -> return stopTypesToMatch.any { itinerary.allLegsMatch(it) }
        }
    }
}
