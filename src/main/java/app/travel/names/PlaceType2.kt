/*
 * Kinds of place a travel name can refer to.
 */
package app.travel.names

enum class PlaceType2 {
    AIRPORT,
    CITY,
    OTHER,
    UNKNOWN
}
