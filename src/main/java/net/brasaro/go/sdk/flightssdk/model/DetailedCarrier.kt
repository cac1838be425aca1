/*
 * Describes a carrier: a required id, name and image URL, plus an optional alternative id, display
 * code and display-code type. It is parcelled as six strings in constructor order.
 */
package net.brasaro.go.sdk.flightssdk.model

import android.os.Parcel
import android.os.Parcelable

public data class DetailedCarrier(
    public val id: String,
    public val name: String,
    public val alternativeId: String?,
    public val imageUrl: String,
    public val displayCode: String?,
    public val displayCodeType: String?
) : Parcelable {

    override fun describeContents():Int{
        return  0
    }

    override fun writeToParcel(parcel:Parcel, flag:Int){
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(alternativeId)
        parcel.writeString(imageUrl)
        parcel.writeString(displayCode)
        parcel.writeString(displayCodeType)
    }

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Parcelable expects. It
     * reads strings in write order, and the !! calls throw if id, name or imageUrl was null.
     */
    public companion object CREATOR: Parcelable.Creator<DetailedCarrier>{
        override fun createFromParcel(source: Parcel): DetailedCarrier {
            return DetailedCarrier(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<DetailedCarrier?> {
            return arrayOfNulls(size)
        }

    }
}
