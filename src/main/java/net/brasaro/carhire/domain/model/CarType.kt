/*
 * Car type categories; the filter state holds any number of them as a set.
 */
package net.brasaro.carhire.domain.model

enum class CarType {
    SMALL,
    MEDIUM,
    LARGE,
    SUV,
    PEOPLE_CARRIER,
    LUXURY,
    VAN,
}
