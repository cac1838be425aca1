/*
 * One in-flight amenity with a type, display text and optional availability, plus value equality
 * and Parcel support. Enums cross the Parcel as their names, and availability is preceded by a
 * presence flag that createFromParcel reads before deciding whether a name follows.
 */
package net.brasaro.trips.domain

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.trips.data.entity.FlightAmenityAvailabilityEnum

class FlightAmenity(
  val type: FlightAmenityTypeEnum,
  val displayText: String,
  val availability: FlightAmenityAvailabilityEnum?
) : Parcelable {

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other is FlightAmenity -> type == other.type && displayText == other.displayText && availability == other.availability
    else -> false
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + displayText.hashCode()
    result = 31 * result + (availability?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "FlightAmenity(type=$type, displayText=$displayText, availability=$availability)"

  // region Parcel
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Enums are stored by name, and the reader resolves them with valueOf, which throws
    // IllegalArgumentException for a name not in the enum.
    parcel.writeString(type.name)
    parcel.writeString(displayText)
    // Flag 1 means a name follows and 0 means none; for example, a null availability writes the
    // type name, the display text, then only 0.
    if (availability != null) {
      parcel.writeInt(1)
      parcel.writeString(availability.name)
    } else {
      parcel.writeInt(0)
    }
  }

  class FlightAmenityCreator : Parcelable.Creator<FlightAmenity> {
    override fun createFromParcel(parcel: Parcel): FlightAmenity {
      val type = FlightAmenityTypeEnum.valueOf(parcel.readString()!!)
      val displayText = parcel.readString()!!
      // Any non-zero flag counts as present, and only then is the name read.
      val availability = if (parcel.readInt() != 0) {
        FlightAmenityAvailabilityEnum.valueOf(parcel.readString()!!)
      } else null
      return FlightAmenity(type, displayText, availability)
    }

    override fun newArray(size: Int): Array<FlightAmenity?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FlightAmenity> = FlightAmenityCreator()
  }
  //endregion
}
