package net.brasaro.go.onboarding.service.dto

/**
 * The kinds of place an onboarding place selection can hold; PlaceSelection.Place stores the
 * constant's name in a Parcel and picks the id to select by it.
 */
enum class PlaceType {
    COUNTRY,
    CITY,
    AIRPORT
}
