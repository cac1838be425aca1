/*
 * Closed set of pill kinds. Fixed singletons cover the search header pills and the flights, hotels
 * and messages bucket pills, and BucketPill covers any other named bucket. Each kind carries a
 * name and a PlacementKind. The singletons compare by identity, while BucketPill compares by name.
 */
package net.brasaro.hokkaido.contract.analytics

sealed class PillPlacementItem(open val name: String, val placement: PlacementKind) {
    /**
     * The search header singletons all share PlacementKind.SEARCH_HEADER.
     */
    object Origin : PillPlacementItem("origin", PlacementKind.SEARCH_HEADER)
    object Dates : PillPlacementItem("dates", PlacementKind.SEARCH_HEADER)
    object Travellers : PillPlacementItem("travellers", PlacementKind.SEARCH_HEADER)
    object CabinClass : PillPlacementItem("cabin_class", PlacementKind.SEARCH_HEADER)
    /** Pills of the combined results widgets, listed when the widgets load. */
    object Flights { object Pill : PillPlacementItem("flights", PlacementKind.BUCKET) }
    object Hotels { object Pill : PillPlacementItem("hotels", PlacementKind.BUCKET) }
    object Messages { object Pill : PillPlacementItem("messages", PlacementKind.BUCKET) }
    /**
     * A BucketPill built with the name "flights" is not equal to Flights.Pill, because its equals
     * accepts only another BucketPill and the singleton keeps identity equality.
     */
    class BucketPill(override val name: String) : PillPlacementItem(name, PlacementKind.BUCKET) {
        /**
         * The placement is always BUCKET, so the name alone decides equality.
         */
        override fun equals(other: Any?): Boolean {
            return (this === other) ||
                (other is BucketPill && name == other.name)
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "BucketPill(name=$name)"
        }
    }
}
