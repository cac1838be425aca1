package net.brasaro.trips.domain

interface TitledTripItem : TripItem {

    /**
     * The id of the cross-sell the item stands for. Nullable, so implementations may lack one;
     * callers must handle null.
     */
    val crossSellId: String?
}
