/*
 * Describes a place by code, localised name, type, optional region and coordinates, and an
 * optional parent place, forming a chain upward. Equality, hashing and toString cover every field,
 * including the parent.
 */
package flights.place

class Place2(
        val code: String,
        val localisedName: String,
        val parentPlace: Place2?,
        val type: PlaceType2,
        val regionCode: String?,
        val coordinates: Coordinates2?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Place2) return false

        if (code != other.code) return false
        if (localisedName != other.localisedName) return false
        // Recurses up the parent chain, so places with the same code but different parents are
        // unequal.
        if (parentPlace != other.parentPlace) return false
        if (type != other.type) return false
        if (regionCode != other.regionCode) return false
        if (coordinates != other.coordinates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + localisedName.hashCode()
        // A null field contributes 0, while a non-null parent hashes recursively, mirroring
        // equals.
        result = 31 * result + (parentPlace?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (regionCode?.hashCode() ?: 0)
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FlightsPlace(code=$code, localisedName=$localisedName, parentPlace=$parentPlace, type=$type, regionCode=$regionCode, coordinates=$coordinates)"
    }
}
