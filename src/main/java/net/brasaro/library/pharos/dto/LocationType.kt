/*
 * Place kinds with lowercase JSON names, plus a lookup that maps free-form strings such as
 * Location.type onto a constant.
 */
package net.brasaro.library.pharos.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
enum class LocationType {
    @JsonProperty("city")
    CITY,

    @JsonProperty("country")
    COUNTRY,

    @JsonProperty("airport")
    AIRPORT;

    companion object {
        // Case-insensitive lookup; unknown or null names fall back to CITY
        fun fromName(name: String?): LocationType {
            // This matches the Kotlin constant names, not the JsonProperty values, though the two
            // differ only in case: "Airport" hits AIRPORT. A null name equals no constant, so it
            // falls through.
            for (type in values()) {
                if (type.name.equals(name, ignoreCase = true)) return type
            }
            return CITY
        }
    }
}
