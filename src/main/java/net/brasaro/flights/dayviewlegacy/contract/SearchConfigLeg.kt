/*
 * Holds one search leg as read-only origin, destination and date, and passes it between components
 * as a Parcelable. The change methods return either this same instance or a new leg. When the new
 * place and the other end of the leg count as the same city, the ends are swapped, or "everywhere"
 * is substituted, so that origin and destination do not end up matching. Equality and hashing use
 * all three fields.
 */
package net.brasaro.flights.dayviewlegacy.contract

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate

@Keep
class SearchConfigLeg(
    val origin: Place? = null,
    val destination: Place? = null,
    val date: SkyDate? = null) : Parcelable {

  constructor(source: Parcel) : this(
      source.readParcelable<Place>(Place::class.java.classLoader),
      source.readParcelable<Place>(Place::class.java.classLoader),
      source.readParcelable<SkyDate>(SkyDate::class.java.classLoader)
  )

  /**
   * Returns true only if both places are non-null and have ids, each is a city or airport or has
   * no type, and PlaceUtil reports them as the same place. Any null place gives false.
   */
  private fun areInTheSameCity(selectedPlace: Place?, placeToCompareWith: Place?): Boolean {
      return selectedPlace != null &&
              placeToCompareWith != null &&
              selectedPlace.id != null &&
              (Place.isCityOrAirport(selectedPlace) || selectedPlace.type == null) &&
              placeToCompareWith.id != null &&
              (Place.isCityOrAirport(placeToCompareWith) || placeToCompareWith.type == null) &&
              PlaceUtil().isSamePlace(selectedPlace, placeToCompareWith)
  }

  fun changeDate(date: SkyDate?): SearchConfigLeg {
      return SearchConfigLeg(origin, destination, date)
  }

  fun changeDestination(destination: Place?): SearchConfigLeg {
    if (destination == this.destination) {
        return this
    }

    // For example, with origin London and destination Paris, a new destination in London's city
    // turns the leg into Paris to that new place.
    val areInTheSameCity = areInTheSameCity(destination, origin)
    // If the destination is already "everywhere", picking a place in the origin's city leaves the
    // leg unchanged.
    if (areInTheSameCity && Place.getEverywhere() == this.destination) {
        return this
    }

    val correctedOrigin = if (areInTheSameCity) { this.destination } else { origin }
    val correctedDestination: Place? = if (areInTheSameCity && this.destination == null) {
        Place.getEverywhere()
    } else {
      destination
    }

    return SearchConfigLeg(correctedOrigin,
        correctedDestination, date)
  }

  fun changeOrigin(origin: Place?): SearchConfigLeg {
    if (origin == this.origin) {
        return this
    }

    // An origin with the same type as "everywhere" is refused, and the leg is returned unchanged.
    if (origin?.type == Place.getEverywhere().type) {
      return this
    }

    val correctedDestination = if (areInTheSameCity(origin, destination)) {
      // the previous origin becomes the destination; without one, "everywhere" is used
       this.origin ?: Place.getEverywhere()
    } else {
      destination
    }

    return SearchConfigLeg(origin,
        correctedDestination, date)
  }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes are compared exactly, so an instance of a subclass never equals a
        // SearchConfigLeg.
        if (javaClass != other?.javaClass) return false

        other as SearchConfigLeg

        if (origin != other.origin) return false
        if (destination != other.destination) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, which matches equals treating two nulls as equal.
        var result = origin?.hashCode() ?: 0
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchConfigLeg(origin=$origin, destination=$destination, date=$date)"
    }

    /**
     * The write order origin, destination, date must match the read order in the Parcel
     * constructor, or the fields would be restored into the wrong slots.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(origin, 0)
        writeParcelable(destination, 0)
        writeParcelable(date, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchConfigLeg> = object : Parcelable.Creator<SearchConfigLeg> {
            override fun createFromParcel(source: Parcel): SearchConfigLeg = SearchConfigLeg(source)
            override fun newArray(size: Int): Array<SearchConfigLeg?> = arrayOfNulls(size)
        }
    }
}
