/*
 * Enumerates four place kinds: airport, city, country, or other.
 */
package net.brasaro.shell.navigation.param.hokkaido

enum class PlaceType2  {
    AIRPORT,
    CITY,
    COUNTRY,
    OTHER
}
