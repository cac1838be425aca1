/*
 * Kinds of navigation place; InspirationNavigationPlace parcels them by constant name.
 */
package net.brasaro.shell.navigation.param.inspiration

enum class PlaceType2 {
    COUNTRY,
    CITY,
    AIRPORT
}
