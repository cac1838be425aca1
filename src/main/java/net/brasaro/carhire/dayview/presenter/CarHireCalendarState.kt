/*
 * Holds the pick-up and drop-off dates and times plus which edge of the date range is active. It
 * writes itself to a Parcel so it can be restored later. Dates stay null until chosen, and times
 * default to the current time.
 */
package net.brasaro.carhire.dayview.presenter

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.carhire.accessibility.AnimationEdge
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * Properties are mutable, so clone gives a separate holder whose later writes leave the original
 * unchanged.
 */
data class CarHireCalendarState(
    var pickUpDate: LocalDate? = null,
    var pickUpTime: LocalTime = LocalTime.now(),
    var dropOffDate: LocalDate? = null,
    var dropOffTime: LocalTime = LocalTime.now(),
    var dateSelector: AnimationEdge = AnimationEdge.START
) : CloneableState<CarHireCalendarState> {

    override fun clone(): CarHireCalendarState {
        return CarHireCalendarState(pickUpDate, pickUpTime, dropOffDate, dropOffTime, dateSelector)
    }

    override fun describeContents(): Int = 0

    /**
     * Field order here must match the reads in createFromParcel. Dates and times go as
     * Serializable, and the enum goes by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(pickUpDate)
            writeSerializable(pickUpTime)
            writeSerializable(dropOffDate)
            writeSerializable(dropOffTime)
            writeString(dateSelector.name)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CarHireCalendarState> = CarHireCalendarStateCreator()
    }

    internal class CarHireCalendarStateCreator : Parcelable.Creator<CarHireCalendarState> {
        override fun createFromParcel(parcel: Parcel): CarHireCalendarState {
            // A null date reads back as null. Renaming an AnimationEdge constant breaks restoring
            // parcels written with the old name, because valueOf throws.
            return CarHireCalendarState(
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalTime,
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalTime,
                AnimationEdge.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CarHireCalendarState?> {
            return arrayOfNulls(size)
        }
    }
}
