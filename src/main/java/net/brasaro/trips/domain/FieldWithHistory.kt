/*
 * String field that keeps its current value and an optional previous one, with value equality, and
 * that can be written to and rebuilt from an Android Parcel.
 */
package net.brasaro.trips.domain

import android.os.Parcel
import android.os.Parcelable

class FieldWithHistory(val current: String, private val previous: String?) : Parcelable {
  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other is FieldWithHistory -> current == other.current && previous == other.previous
    else -> false
  }

  override fun hashCode(): Int {
    var result = current.hashCode()
    result = 31 * result + (previous?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "FieldWithHistory(current=$current, previous=$previous)"

  // region Parcel
  override fun describeContents(): Int = 0

  /**
   * Writes current and then previous; previous may be null, which Parcel.writeString accepts.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(current)
    parcel.writeString(previous)
  }

  class ParcelCreator : Parcelable.Creator<FieldWithHistory> {
    /**
     * Reads in the same order as writeToParcel; current is asserted non-null because it was
     * written from a non-null property.
     */
    override fun createFromParcel(parcel: Parcel) =
      FieldWithHistory(
        parcel.readString()!!,
        parcel.readString()
      )

    override fun newArray(size: Int): Array<FieldWithHistory?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FieldWithHistory> = ParcelCreator()
  }
  //endregion
}
