/*
 * Parcelable timeline model whose Creator reads title, image, count and then items in the same
 * order that writeToParcel writes them.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class TimelineViewModel(val heroTitle: String,
                             val heroImage: String,
                             val elements: List<TimelineItemViewModel<*>>) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heroTitle)
        parcel.writeString(heroImage)

        parcel.writeInt(elements.size)
        for (element in elements) {
            // writeParcelable stores each item's class name, so items of mixed subtypes can be
            // restored by readParcelable.
            parcel.writeParcelable(element, flags)
        }
    }

    class Creator : Parcelable.Creator<TimelineViewModel> {
        override fun createFromParcel(parcel: Parcel): TimelineViewModel {
            // readString returns a nullable value, hence the assertions when the model is built
            // below.
            val heroTitle = parcel.readString()
            val heroImage = parcel.readString()

            val size = parcel.readInt()
            val elements = mutableListOf<TimelineItemViewModel<*>>()
            for (i in 0 until size) {
                // This class's class loader resolves the stored item class names, and a null item
                // throws here.
                elements += parcel.readParcelable<TimelineItemViewModel<*>>(TimelineViewModel::class.java.classLoader)!!
            }

            return TimelineViewModel(heroTitle!!, heroImage!!, elements)
        }

        override fun newArray(size: Int): Array<TimelineViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimelineViewModel> = Creator()
    }
}
