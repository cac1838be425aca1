/*
 * Wraps the survey fragment params in a Parcelable so they can travel through an Intent.
 * writeToParcel writes the single nested Parcelable, and CREATOR reads it back with this class's
 * class loader, throwing through !! if it reads null.
 */
package net.brasaro.go.pqssurvey.activity

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.go.bookingdetails.fragment.PQSBookingExperienceSurveyFragmentParams

class PqsSurveyActivityBundle(
        private val pqsSurveyFragmentBundle: PQSBookingExperienceSurveyFragmentParams) : Parcelable {
    fun getParams() = pqsSurveyFragmentBundle

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay in step with createFromParcel, which reads exactly this one value.
        parcel.writeParcelable(pqsSurveyFragmentBundle, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PqsSurveyActivityBundle> {
        override fun createFromParcel(parcel: Parcel): PqsSurveyActivityBundle {
            return PqsSurveyActivityBundle(
                    parcel.readParcelable<PQSBookingExperienceSurveyFragmentParams>(PqsSurveyActivityBundle::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<PqsSurveyActivityBundle?> {
            return arrayOfNulls(size)
        }
    }
}
