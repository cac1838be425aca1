package net.brasaro.go.dayview.pojo

/**
 * Marks every eco itinerary that directly follows another eco itinerary as repeating.
 */
fun Collection<DayViewItinerary>.assignRepeatingEcoItineraries() =
        this.zipWithNext()
                .forEach { pair ->
                    val (first, second) = pair
                    // Only the second item of each adjacent pair is marked, so a run of three
                    // marks the last two. Flags are never set back to false.
                    if (first is EcoDayViewItinerary && second is EcoDayViewItinerary) {
                        second.isRepeating = true
                    }
                }
