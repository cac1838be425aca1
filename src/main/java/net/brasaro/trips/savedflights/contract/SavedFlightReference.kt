/*
 * Carries a saved flight between Android components as a Parcelable: an itinerary ID, its legs, an
 * optional price, and segment details keyed by string. Each of the three classes writes its fields
 * in a fixed order, and its creator reads them back in exactly that order. Legs and segments are
 * written inline by the parent and read back through their own CREATOR, so the write and read
 * sequences must change together.
 */
package net.brasaro.trips.savedflights.contract

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

class SavedFlightReference(
    val itineraryId: String,
    val legs: List<SavedFlightReferenceLeg>,
    val priceAmount: Double?,
    val segments: Map<String, @JvmSuppressWildcards SearchConfigParamsSegment>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is the itinerary ID, then the leg count and each leg, then a presence flag and
     * the price, then the segment count and the key and segment pairs.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itineraryId)
        dest.writeInt(legs.size)
        legs.forEach { it.writeToParcel(dest, 0) }
        // A 1 or 0 flag comes before the optional price, so a null price costs one int and the
        // reader knows whether a double follows.
        if (priceAmount != null) {
            dest.writeInt(1)
            dest.writeDouble(priceAmount)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(segments.size)
        // Each key is written before its segment because the reader rebuilds the map pair by pair.
        segments.forEach { (key, value) ->
            dest.writeString(key)
            value.writeToParcel(dest, 0)
        }
    }

    class SavedFlightReferenceCreator : Parcelable.Creator<SavedFlightReference> {
        override fun createFromParcel(source: Parcel): SavedFlightReference {
            // A null itinerary ID in the parcel throws here.
            val itineraryId = source.readString()!!
            // The count is read once as the range bound, and each leg is then read in place with
            // no type header, matching the inline write.
            val legs = (0 until source.readInt()).map { SavedFlightReferenceLeg.CREATOR.createFromParcel(source) }
            val price: Double? = if (source.readInt() != 0) source.readDouble() else null
            // associate rebuilds the map from the pairs in write order, and the keys come from a
            // Map, so none repeat.
            val segments = (0 until source.readInt()).associate { source.readString()!! to SearchConfigParamsSegment.CREATOR.createFromParcel(source) }

            return SavedFlightReference(itineraryId, legs, price, segments)
        }

        override fun newArray(size: Int): Array<SavedFlightReference?> {
            return arrayOfNulls(size)
        }
    }

    class SavedFlightReferenceLeg(
        val id: String,
        val segmentIds: List<String>,
        val departureDate: LocalDate?,
        val arrivalDate: LocalDate?,
        val departureCode: String?,
        val arrivalCode: String?,
        val numberOfStops: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeStringList(segmentIds)
            // LocalDate values go through Java serialization and may be null, and the creator
            // casts them back to LocalDate?.
            dest.writeSerializable(departureDate)
            dest.writeSerializable(arrivalDate)
            dest.writeString(departureCode)
            dest.writeString(arrivalCode)
            dest.writeInt(numberOfStops)
        }

        class SavedFlightReferenceLegCreator : Parcelable.Creator<SavedFlightReferenceLeg> {
            override fun createFromParcel(source: Parcel): SavedFlightReferenceLeg {
                return SavedFlightReferenceLeg(
                    id = source.readString()!!,
                    segmentIds = source.createStringArrayList()!!,
                    departureDate = source.readSerializable() as LocalDate?,
                    arrivalDate = source.readSerializable() as LocalDate?,
                    departureCode = source.readString(),
                    arrivalCode = source.readString(),
                    numberOfStops = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<SavedFlightReferenceLeg?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<SavedFlightReferenceLeg> = SavedFlightReferenceLegCreator()
        }
    }

    class SearchConfigParamsSegment(
        val marketingCarrierId: Int,
        val arrivalAirportIata: String,
        val arrivalDatetimeLocal: String,
        val departureAirportIata: String,
        val departureDatetimeLocal: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here must match the named arguments in the creator below, which read in
         * this same sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(marketingCarrierId)
            dest.writeString(arrivalAirportIata)
            dest.writeString(arrivalDatetimeLocal)
            dest.writeString(departureAirportIata)
            dest.writeString(departureDatetimeLocal)
        }

        class SearchConfigParamsSegmentCreator : Parcelable.Creator<SearchConfigParamsSegment> {
            override fun createFromParcel(source: Parcel): SearchConfigParamsSegment {
                return SearchConfigParamsSegment(
                    marketingCarrierId = source.readInt(),
                    arrivalAirportIata = source.readString()!!,
                    arrivalDatetimeLocal = source.readString()!!,
                    departureAirportIata = source.readString()!!,
                    departureDatetimeLocal = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SearchConfigParamsSegment?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<SearchConfigParamsSegment> = SearchConfigParamsSegmentCreator()
        }
    }


    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<SavedFlightReference> = SavedFlightReferenceCreator()
    }
}
