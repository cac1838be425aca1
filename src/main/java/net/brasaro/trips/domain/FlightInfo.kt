/*
 * A flight's list of amenities with value equality and Parcel support, written as a count followed
 * by each amenity's own record in list order.
 */
package net.brasaro.trips.domain

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class FlightInfo(val amenities: List<FlightAmenity>) : Parcelable {

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other is FlightInfo -> amenities == other.amenities
    else -> false
  }

  override fun hashCode(): Int = amenities.hashCode()

  override fun toString(): String = "FlightInfo(amenities=$amenities)"

  // region Parcel
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.let {
      it.writeInt(amenities.size)
      // Each amenity writes itself inline through its own writeToParcel, with no class header, so
      // the reader must rebuild each one with FlightAmenity.CREATOR.
      amenities.forEach { amenity ->
        amenity.writeToParcel(it, 0)
      }
    }
  }

  class FlightInfoCreator : Parcelable.Creator<FlightInfo> {
    override fun createFromParcel(parcel: Parcel): FlightInfo {
      var amenitySize = parcel.readInt()
      val amenities = ArrayList<FlightAmenity>(amenitySize)
      // Counts down to zero, reading one amenity per step; for example, a count of 2 reads two
      // records, and a count of 0 yields an empty list.
      while (amenitySize != 0) {
        amenities.add(FlightAmenity.CREATOR.createFromParcel(parcel))
        amenitySize--
      }
      return FlightInfo(amenities)
    }

    override fun newArray(size: Int): Array<FlightInfo?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FlightInfo> = FlightInfoCreator()
  }
  // endregion
}
