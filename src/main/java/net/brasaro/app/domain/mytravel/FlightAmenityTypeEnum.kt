/*
 * Lists the kinds of flight amenity, each tied to a lowercase key string.
 */
package net.brasaro.app.domain.mytravel

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class FlightAmenityTypeEnum(private val key: String) {
    WIFI("wifi"),
    SEAT("seat"),
    FRESH_FOOD("fresh_food"),
    ENTERTAINMENT("entertainment"),
    POWER("power"),
    AIRCRAFT("aircraft"),
    LAYOUT("layout"),
    BEVERAGE("beverage"),
    /**
     * Jackson falls back to this constant for unknown values when its default-enum-value read
     * feature is enabled.
     */
    @JsonEnumDefaultValue DEFAULT("default");

    companion object {
        val featuredTypes = arrayOf(FRESH_FOOD,
                BEVERAGE,
                POWER,
                WIFI,
                ENTERTAINMENT)
    }
}
