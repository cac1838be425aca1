package net.brasaro.trips.domain

interface TitledTripItem : TripItem {

    /**
     * Nullable, so implementations may lack a title; callers must handle null.
     */
    val title: String?
}
