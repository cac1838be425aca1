/*
 * Maps each CarType to an image URL, a label string resource and an alt-text string resource,
 * which CarTypeAdapter uses to bind each row. The three lookups are expression-bodied `when`s with
 * no else branch, so they must cover every CarType value to compile, and a new type needs a branch
 * in all three.
 */
package net.brasaro.carhire.filters.ui.views

import net.brasaro.carhire.R
import net.brasaro.carhire.domain.model.CarType

/**
 * Holds the enum values in declaration order; CarTypeAdapter takes its size as the item count and
 * indexes it by position, so reordering the enum reorders the list.
 */
internal val categories: Array<CarType> = CarType.values()

/**
 * Every image URL is this prefix plus a per-type file name.
 */
private const val IMAGE_BASE_URL = "https://logos.example/images/carhire/sippmaps/"

fun getImageUrl(type: CarType) = when (type) {
    CarType.SMALL -> IMAGE_BASE_URL + "toyota_17yariscomforthyb5ha3fb_angularfront.png"
    CarType.MEDIUM -> IMAGE_BASE_URL + "renault_16meganebose5ha4b_angularfront.png"
    CarType.LARGE -> IMAGE_BASE_URL + "volvo_20v60inscrpnwg2u_angularfront.png"
    CarType.SUV -> IMAGE_BASE_URL + "bmw_19x3msport4wdsu3fa_angularfront.png"
    CarType.PEOPLE_CARRIER -> IMAGE_BASE_URL + "seat_16alhambrastyleadvfw2fb_angularfront.png"
    CarType.LUXURY -> IMAGE_BASE_URL + "audi_18a7premiumplushb2a_angularfront.png"
    CarType.VAN -> IMAGE_BASE_URL + "ford_15transit250mr1a_angularfront.png"
}

fun getLabelResId(type: CarType) = when (type) {
    CarType.SMALL -> R.string.key_carhire_car_category_small
    CarType.MEDIUM -> R.string.key_carhire_car_category_medium
    CarType.LARGE -> R.string.key_carhire_car_category_large
    CarType.SUV -> R.string.key_carhire_car_category_suv
    CarType.PEOPLE_CARRIER -> R.string.key_carhire_car_category_peoplecarrier
    CarType.LUXURY -> R.string.key_carhire_car_category_luxury
    CarType.VAN -> R.string.key_carhire_car_category_van
}

fun getAltTextResId(type: CarType) = when (type) {
    CarType.SMALL -> R.string.key_carhire_car_category_small_alttext
    CarType.MEDIUM -> R.string.key_carhire_car_category_medium_alttext
    CarType.LARGE -> R.string.key_carhire_car_category_large_alttext
    CarType.SUV -> R.string.key_carhire_car_category_suv_alttext
    CarType.PEOPLE_CARRIER -> R.string.key_carhire_car_category_peoplecarrier_alttext
    CarType.LUXURY -> R.string.key_carhire_car_category_luxury_alttext
    CarType.VAN -> R.string.key_carhire_car_category_van_alttext
}
