/*
 * Bundles a place's id, name and PlaceType2 with two nested descriptions: one carries a skyId and
 * DestinationType, the other an entity id and PlaceType2. The outer writer emits its three
 * strings, then FlightParams and HotelParams append theirs in turn, giving nine strings in a fixed
 * order. The outer creator reads them back in that same order by calling each nested CREATOR
 * directly on the shared parcel.
 */
package net.brasaro.shell.navigation.param.hokkaido

import android.os.Parcel
import android.os.Parcelable

data class EntityPlace(val entityId: String, val localizedName: String, val placeType: PlaceType2,
                       val flightParams: FlightParams, val hotelParams: HotelParams): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads are positional, so reordering any write here or in the nested writers shifts every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entityId)
        parcel.writeString(localizedName)
        parcel.writeString(placeType.name)
        // Both nested params are written inline with no presence flag, since neither can be null.
        flightParams.writeToParcel(parcel, 0)
        hotelParams.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntityPlace> = EntityPlaceCreator()
    }

    class EntityPlaceCreator : Parcelable.Creator<EntityPlace> {
        override fun createFromParcel(parcel: Parcel): EntityPlace {
            // Kotlin evaluates these arguments left to right, which keeps the reads aligned with
            // the nine strings written above. Any null string or unknown enum name throws.
            return EntityPlace(parcel.readString()!!, parcel.readString()!!,
                PlaceType2.valueOf(parcel.readString()!!), FlightParams.CREATOR.createFromParcel(parcel),
                HotelParams.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<EntityPlace?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds a skyId, a name and a DestinationType, parcelled as those three strings in that order.
     */
    data class FlightParams(val skyId: String, val localizedName: String,
                            val placeType: DestinationType): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(skyId)
            parcel.writeString(localizedName)
            parcel.writeString(placeType.name)
        }

        companion object {
            @JvmField
            val CREATOR : Parcelable.Creator<FlightParams> = FlightParamsCreator()
        }

        class FlightParamsCreator: Parcelable.Creator<FlightParams>{
            override fun createFromParcel(parcel: Parcel): FlightParams {
                return FlightParams(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    DestinationType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<FlightParams?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Uses the same three-string layout as FlightParams but is keyed by entityId and typed by
     * PlaceType2.
     */
    data class HotelParams(val entityId: String, val localizedName: String,
                            val placeType: PlaceType2): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(entityId)
            parcel.writeString(localizedName)
            parcel.writeString(placeType.name)
        }

        companion object {
            @JvmField
            val CREATOR : Parcelable.Creator<HotelParams> = HotelParamsCreator()
        }

        class HotelParamsCreator: Parcelable.Creator<HotelParams>{
            override fun createFromParcel(parcel: Parcel): HotelParams {
                return HotelParams(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    PlaceType2.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<HotelParams?> {
                return arrayOfNulls(size)
            }
        }

    }


}
