/*
 * Holds one flight leg's origin, destination and date as an immutable parcelable value. Each
 * change method returns a new leg, or the same instance when nothing changes. When the picked
 * origin or destination matches the leg's other end, the two ends are swapped instead, and the
 * Everywhere place fills an end that would be missing.
 */
package net.brasaro.go.platform.flights.parameter

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.go.platform.flights.util.PlaceUtil
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.SkyDate

class SearchConfigLeg(val origin: Place? = null,
                      val destination: Place? = null,
                      val date: SkyDate? = null) : Parcelable {

    /**
     * Reads origin, destination and date in the same order that writeToParcel writes them, so both
     * must change together or the parcel is misread.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<Place>(Place::class.java.classLoader),
            source.readParcelable<Place>(Place::class.java.classLoader),
            source.readParcelable<SkyDate>(SkyDate::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(origin, 0)
        dest.writeParcelable(destination, 0)
        dest.writeParcelable(date, 0)
    }

    override fun describeContents() = 0

    override fun toString() = "SearchConfigLeg(origin=$origin, destination=$destination, date=$date)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchConfigLeg

        if (origin != other.origin) return false
        if (destination != other.destination) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = origin?.hashCode() ?: 0
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }

    fun changeOrigin(origin: Place?): SearchConfigLeg {
        // A new origin equal to the current one, or with the same type as the Everywhere place,
        // leaves the leg unchanged, so Everywhere cannot be set as the origin through this method.
        if (origin == this.origin || Place.getEverywhere().type == origin?.type) {
            return this
        }
        // Example: for a leg from A to B, picking an origin in B's city gives a leg from that
        // origin to A. If the old origin was null, the destination becomes Everywhere.
        val destinationUpdated: Place? = if (areInTheSameCity(origin, destination)) {
            this.origin ?: Place.getEverywhere()
        } else {
            destination
        }
        return SearchConfigLeg(origin, destinationUpdated, date)
    }

    fun changeDestination(destination: Place?): SearchConfigLeg {
        if (destination == this.destination) {
            return this
        }

        val isTheSameCity = areInTheSameCity(destination, this.origin)

        // Picking a destination in the origin's city while the destination is Everywhere is
        // ignored.
        if (isTheSameCity && Place.getEverywhere() == this.destination) {
            return this
        }

        // In the same-city case the old destination moves to the origin. If that destination was
        // null, the origin becomes null and the destination becomes Everywhere; otherwise the
        // picked place stays as the destination. Example: A to B, picking a place in A's city,
        // gives B to that place.
        val finalOrigin = if (isTheSameCity) this.destination else this.origin
        val finalDestination: Place? = if (isTheSameCity && this.destination == null) Place.getEverywhere() else destination

        return SearchConfigLeg(finalOrigin, finalDestination, date)
    }

    /**
     * True only when both places are non-null with ids, each is a city or airport or has no type,
     * and PlaceUtil judges them the same place.
     */
    private fun areInTheSameCity(selectedPlace: Place?, placeToCompareWith: Place?) =
            selectedPlace != null && selectedPlace.id != null && (Place.isCityOrAirport(selectedPlace)
                    || null == selectedPlace.type) && placeToCompareWith != null && placeToCompareWith.id != null
                    && (Place.isCityOrAirport(placeToCompareWith) || null == placeToCompareWith.type) && PlaceUtil().isSamePlace(selectedPlace, placeToCompareWith)

    /**
     * Changing the date never triggers the swap logic; both ends are kept as they are.
     */
    fun changeDate(date: SkyDate?) = SearchConfigLeg(origin, destination, date)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchConfigLeg> = object : Parcelable.Creator<SearchConfigLeg> {
            override fun createFromParcel(source: Parcel): SearchConfigLeg = SearchConfigLeg(source)
            override fun newArray(size: Int): Array<SearchConfigLeg?> = arrayOfNulls(size)
        }
    }
}
