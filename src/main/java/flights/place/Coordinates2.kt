/*
 * Value object for a longitude and latitude pair, compared field by field.
 */
package flights.place

import java.math.BigDecimal

class Coordinates2(
        val longitude: BigDecimal,
        val latitude: BigDecimal
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coordinates2) return false

        // BigDecimal equality is scale-sensitive, so 1.0 and 1.00 count as different coordinates.
        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both hashes with factor 31, matching the fields used in equals.
        var result = longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlightsPlaceCoordinates(longitude=$longitude, latitude=$latitude)"
    }

}
