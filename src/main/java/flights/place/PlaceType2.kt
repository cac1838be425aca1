/*
 * Kinds of place a Place2 can be, including UNKNOWN and ANYWHERE.
 */
package flights.place

enum class PlaceType2 {
    UNKNOWN, COUNTRY, CITY, AIRPORT, ANYWHERE
}
