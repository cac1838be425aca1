/*
 * Carries flight details navigation arguments across an Android Parcel. writeToParcel and
 * ParamCreator.createFromParcel handle the same four values in the same order, so a change to one
 * needs the matching change in the other. Nullable values other than the id and the string are
 * preceded by an int presence marker.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel

class MyTravelFlightDetailsNavigationParam(
        val legId: UUID? = null,
        val segmentId: String? = null,
        val legViewModel: FlightSegmentViewModel? = null,
        val isDeeplink: Boolean? = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(legId)
        out.writeString(segmentId)

        legViewModel?.let {
            out.writeInt(1)
            // Marker 1 is followed by the view model's own fields, while a lone 0 means null and
            // makes createFromParcel skip the nested creator.
            legViewModel.writeToParcel(out, 0)
        } ?: out.writeInt(0)

        isDeeplink?.let {
            out.writeInt(1)
            // When present the flag takes two ints: true writes 1,1 and false writes 1,0, while
            // null writes only 0.
            out.writeInt(if (isDeeplink) 1 else 0)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParamCreator : Parcelable.Creator<MyTravelFlightDetailsNavigationParam> {
        override fun createFromParcel(p: Parcel): MyTravelFlightDetailsNavigationParam {
            return MyTravelFlightDetailsNavigationParam(
                    p.readSerializable() as UUID?,
                    p.readString(),
                    if (p.readInt() != 0) FlightSegmentViewModel.CREATOR.createFromParcel(p) else null,
                    if (p.readInt() != 0) p.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<MyTravelFlightDetailsNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelFlightDetailsNavigationParam> = ParamCreator()
    }
}
