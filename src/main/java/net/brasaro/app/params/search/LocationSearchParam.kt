/*
 * Holds a latitude and longitude pair as a value type, compared and hashed through both
 * coordinates.
 */
package net.brasaro.app.params.search

class LocationSearchParam(val lat : Double, val lng: Double) {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is LocationSearchParam) return false
        val other = obj as LocationSearchParam?
        return this.lat.compareTo(other!!.lat) == 0 &&
                this.lng.compareTo(other.lng) == 0
    }

    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationSearchParam(lat=$lat, lng=$lng)"
    }
}
