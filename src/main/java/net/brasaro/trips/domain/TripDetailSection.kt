/*
 * Named, typed group of TripItem entries with empty-state title and description.
 */
package net.brasaro.trips.domain

class TripDetailSection constructor(val name: String, type: TripDetailSectionType, val emptyTitle: String, val emptyDescription: String, val items: List<TripItem>) {
    /**
     * Stored through an explicit property rather than a val parameter; same effect.
     */
    val type: TripDetailSectionType = type
}
