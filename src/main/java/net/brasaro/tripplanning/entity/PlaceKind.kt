package net.brasaro.tripplanning.entity

/**
 * OTHER absorbs kinds without a constant of their own, such as stations.
 */
enum class PlaceKind {
    CITY,
    COUNTRY,
    AIRPORT,
    OTHER,
}
