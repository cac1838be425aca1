/*
 * Models the screen's possible states: the initial IdleState before the load finishes, EmptyState
 * when the response has no sections, ErrorState when the load fails, and ContentState when at
 * least one of its four sections is present.
 */
package net.brasaro.travellerstats

import net.brasaro.travellerstats.model.Distance
import net.brasaro.travellerstats.model.Emission
import net.brasaro.travellerstats.model.Poi
import net.brasaro.travellerstats.model.VisitedPlaces

sealed class TravellerStatsState {
    class ContentState(
        val places: VisitedPlaces?,
        val poi: Poi?,
        val distance: Distance?,
        val emission: Emission?,
    ) : TravellerStatsState() {
        /**
         * Compares all four sections by value, so two ContentState objects with equal sections are
         * equal, as with a data class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContentState) return false

            if (places != other.places) return false
            if (poi != other.poi) return false
            if (distance != other.distance) return false
            if (emission != other.emission) return false

            return true
        }

        override fun hashCode(): Int {
            // A null section hashes to 0 through Kotlin's nullable hashCode extension, so missing
            // sections never throw here.
            var result = places.hashCode()
            result = 31 * result + poi.hashCode()
            result = 31 * result + distance.hashCode()
            result = 31 * result + emission.hashCode()
            return result
        }

        override fun toString(): String {
            // Prints under the label Stats, not ContentState.
            return "Stats(visitedPlaces=$places, poi=$poi, distance=$distance, emission=$emission)"
        }
    }

    object EmptyState : TravellerStatsState()
    object IdleState : TravellerStatsState()
    object ErrorState : TravellerStatsState()
}
