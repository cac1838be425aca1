package net.brasaro.carhire.filters

import net.brasaro.carhire.domain.model.CarType
import net.brasaro.carhire.domain.model.FilterSupplierViewModel
import net.brasaro.carhire.domain.model.Group
import net.brasaro.carhire.domain.model.Quote
import net.brasaro.carhire.domain.model.Transmission

private val FAIR_FUEL_TYPES: Set<String> = setOf(
    "free_full_tank",
    "full_to_full",
    "half_to_half",
    "quarter_to_quarter",
    "same_to_same"
)

/**
 * Car types available for a given group
 *
 * Car type strings of the group that match no CarType value are skipped
 *
 * @receiver group of a CarHireItem
 * @return set of car types derived from Group
 */
fun Group.carTypeFilters(): Set<CarType> {
    return carTypes
        .mapNotNull { carType ->
            try {
                // valueOf needs the exact, case-sensitive constant name; a null entry becomes "",
                // fails the same way and is skipped like any unknown name.
                CarType.valueOf(carType ?: "")
            } catch (e: IllegalArgumentException) {
                null
            }
        }.toSet()
}

/**
 * Types of fuel considered fair
 *
 * @return set of fuel types
 */
fun fairFuelTypes(): Set<String> {
    return FAIR_FUEL_TYPES
}

/**
 * Factory to provide the supplier filter for the specific Quote, preferring the rounded
 * vendor image and leaving the image empty when there is no vendor name
 *
 * @receiver the quote to derive a view model from
 * @return a view model based on values in the quote
 */
fun Quote.supplierViewModelFilter(): FilterSupplierViewModel {
    return FilterSupplierViewModel(
        vendorNameId(),
        if (vendorNameId().isNotEmpty()) {
            // Rounded image first, falling back to the plain image, which may itself be empty.
            if (vendorImageRoundedUrl.isNotEmpty()) {
                vendorImageRoundedUrl
            } else {
                vendorImageUrl
            }
        } else {
            ""
        }
    )
}

/**
 * Factory to provide transmission filter for a group
 *
 * @receiver the group to derive transmission filter from
 * @return transmission filter applicable to group
 */
fun Group.transmissionFilter(): Transmission? {
    // Only these two spellings match; e.g. "MANUAL" or "Manual " gives null and the group adds no
    // transmission filter.
    return when (transmission) {
        "Manual", "manual" -> Transmission.MANUAL
        "Automatic", "automatic" -> Transmission.AUTOMATIC
        else -> null
    }
}

/**
 * Provide the vendor name id based on quote
 *
 * @receiver the quote from which the vendor name id is derived
 * @return a String specifying the vendor name id
 */
fun Quote.vendorNameId(): String {
    // A missing vendor and "Exclusive" both give "", so such a quote yields a supplier with empty
    // name and empty image, which sorts last.
    return if (vendor == null || vendor == "Exclusive") "" else vendor
}
