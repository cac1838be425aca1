/*
 * Models a chosen trip place as either the shared Anywhere marker or an EntityPlace. An
 * EntityPlace carries its own name, id and kind, plus separate flight and hotel parameter sets.
 * Every type implements Parcelable by hand. EntityPlace writes its strings and its enum name, then
 * calls writeToParcel on its nested params. Its CREATOR reads the same sequence back by calling
 * the nested CREATORs directly. The parcel holds no field names, so each writer and its reader
 * must stay in the same order.
 */
package net.brasaro.tripplanning.entity

import android.os.Parcel
import android.os.Parcelable

sealed class PlaceSelection : Parcelable {
    object Anywhere : PlaceSelection() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Marker only; the singleton carries no state
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Anywhere> {
            // Any nonzero marker yields the shared singleton, while a zero yields null.
            override fun createFromParcel(source: Parcel): Anywhere? =
                if (source.readInt() != 0) Anywhere else null

            override fun newArray(size: Int): Array<Anywhere?> = arrayOfNulls(size)
        }
    }

    data class EntityPlace(
        val localizedName: String,
        val entityId: String,
        val type: PlaceKind,
        val relevantFlightParams: FlightParams,
        val relevantHotelParams: HotelParams,
    ) : PlaceSelection() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(localizedName)
            dest.writeString(entityId)
            // The enum is stored by name, so renaming a PlaceKind constant makes parcels written
            // before the rename fail in valueOf with IllegalArgumentException.
            dest.writeString(type.name)
            // The nested params are written inline, with no class name and no null marker. The
            // reader must therefore call FlightParams.CREATOR and then HotelParams.CREATOR, in
            // exactly this order.
            relevantFlightParams.writeToParcel(dest, 0)
            relevantHotelParams.writeToParcel(dest, 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EntityPlace> {
                // Every string read here uses !!, so a null found where a name, id or enum name is
                // expected throws NullPointerException while unparceling.
                override fun createFromParcel(source: Parcel) = EntityPlace(
                    localizedName = source.readString()!!,
                    entityId = source.readString()!!,
                    type = PlaceKind.valueOf(source.readString()!!),
                    relevantFlightParams = FlightParams.CREATOR.createFromParcel(source),
                    relevantHotelParams = HotelParams.CREATOR.createFromParcel(source),
                )

                override fun newArray(size: Int): Array<EntityPlace?> = arrayOfNulls(size)
            }
        }

        /**
         * The flight-side view of the place is keyed by skyId and limited to the three
         * FlightPlaceKind values, so it has no OTHER kind.
         */
        data class FlightParams(
            val skyId: String,
            val type: FlightPlaceKind,
            val localizedName: String,
        ) : Parcelable {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(skyId)
                // The type is stored as its enum name and restored with FlightPlaceKind.valueOf.
                // The write order of skyId, type and then name must match the argument order in
                // createFromParcel.
                dest.writeString(type.name)
                dest.writeString(localizedName)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<FlightParams> {
                    override fun createFromParcel(source: Parcel) = FlightParams(
                        skyId = source.readString()!!,
                        type = FlightPlaceKind.valueOf(source.readString()!!),
                        localizedName = source.readString()!!,
                    )

                    override fun newArray(size: Int): Array<FlightParams?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * The hotel-side view is keyed by entityId. Its type uses PlaceKind, so OTHER can appear
         * here even though FlightParams cannot hold it.
         */
        data class HotelParams(
            val entityId: String,
            val type: PlaceKind,
            val localizedName: String,
        ) : Parcelable {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(entityId)
                // As with FlightParams, the order of entityId, type name and localized name must
                // match the reads in createFromParcel.
                dest.writeString(type.name)
                dest.writeString(localizedName)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<HotelParams> {
                    override fun createFromParcel(source: Parcel) = HotelParams(
                        entityId = source.readString()!!,
                        type = PlaceKind.valueOf(source.readString()!!),
                        localizedName = source.readString()!!,
                    )

                    override fun newArray(size: Int): Array<HotelParams?> = arrayOfNulls(size)
                }
            }
        }
    }
}
