/*
 * Carries rail details navigation arguments across an Android Parcel: the segment id, the rail
 * view model and an optional deeplink flag, written and read back in that order.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.presentation.mytravel.viewmodel.RailViewModel

class MyTravelRailDetailsNavigationParam(
        val segmentId: String,
        val viewModel: RailViewModel,
        val isDeeplink: Boolean?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(segmentId)
        // The view model is written with no presence marker because the property is non-null, so
        // createFromParcel calls the rail creator unconditionally.
        viewModel.writeToParcel(out, 0)

        // Written as 1 then the value, or a lone 0 for null, matching the two-step read in
        // createFromParcel.
        isDeeplink?.let {
            out.writeInt(1)
            out.writeInt(if (isDeeplink) 1 else 0)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParamCreator : Parcelable.Creator<MyTravelRailDetailsNavigationParam> {

        override fun createFromParcel(p: Parcel): MyTravelRailDetailsNavigationParam {
            return MyTravelRailDetailsNavigationParam(
                    p.readString()!!,
                    RailViewModel.CREATOR.createFromParcel(p),
                    if (p.readInt() != 0) p.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<MyTravelRailDetailsNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelRailDetailsNavigationParam> = ParamCreator()
    }
}
