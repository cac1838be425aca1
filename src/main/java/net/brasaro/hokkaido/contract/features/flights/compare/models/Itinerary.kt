/*
 * Holds one flight itinerary that Jackson decodes from JSON and that Android carries across
 * Parcels. writeToParcel and ItineraryCreator.createFromParcel must stay in lockstep: fields are
 * written and read in the same order, lists as a count followed by items, and each nullable object
 * behind a 1/0 presence int. Nested types write and read themselves through their own
 * writeToParcel and CREATOR. Adding or reordering a field means changing both sides the same way.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import net.brasaro.hokkaido.contract.widgets.model.ItemModel

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class Itinerary @JsonCreator constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("price") val price: Price,
    @JsonProperty("legs") val legs: List<Leg>,
    @JsonProperty("isSelfTransfer") val isSelfTransfer: Boolean,
    @JsonProperty("farePolicy") val farePolicy: FarePolicy?,
    @JsonProperty("baggage") val baggageInformation: BaggageInformation?,
    @JsonProperty("eco") val ecoInformation: EcoInformation?,
    @JsonProperty("tags") val tags: List<Tag> = emptyList(),
    @JsonProperty("adInfo") val adInformation: AdInformation?,
    @JsonProperty("isMashUp") val isMashUp: Boolean,
    @JsonProperty("hasFlexibleOptions") val hasFlexibleOptions: Boolean = false
) : Parcelable, ItemModel {

    /**
     * Returns 0, declaring that the parcelled data holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Price is non-null, so it is written with no presence flag. Flags 0 is passed to every
        // nested write.
        price.writeToParcel(parcel, 0)
        val legsCount = legs.size
        // The count goes before the legs so the reader knows how many Leg records follow; for
        // example, two legs write 2 and then two Leg records.
        parcel.writeInt(legsCount)
        for (i in 0 until legsCount) {
            legs[i].writeToParcel(parcel, 0)
        }
        // Booleans are written as the ints 1 or 0 and read back with readInt() != 0.
        parcel.writeInt(if (isSelfTransfer) 1 else 0)

        // Writes a 1 marker followed by the object, or a lone 0 when it is null. createFromParcel
        // reads this marker before deciding whether to call FarePolicy.CREATOR.
        if (farePolicy != null) {
            parcel.writeInt(1)
            farePolicy.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (baggageInformation != null) {
            parcel.writeInt(1)
            baggageInformation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (ecoInformation != null) {
            parcel.writeInt(1)
            ecoInformation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        val tagsCount = tags.size

        parcel.writeInt(tagsCount)
        for (i in 0 until tagsCount) {
            // Tags are stored by enum constant name, such as CHEAPEST_SECOND, not by their JSON
            // value, such as second_cheapest, because the reader rebuilds them with Tag.valueOf.
            parcel.writeString(tags[i].name)
        }

        if (adInformation != null) {
            parcel.writeInt(1)
            adInformation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // These last two ints must stay in this order, because the creator reads isMashUp and then
        // hasFlexibleOptions as its final two arguments.
        parcel.writeInt(if (isMashUp) 1 else 0)
        parcel.writeInt(if (hasFlexibleOptions) 1 else 0)
    }

    @Keep
    enum class Tag(@get:JsonValue val value: String) {
        CHEAPEST_FIRST("cheapest"),
        CHEAPEST_SECOND("second_cheapest"),
        CHEAPEST_THIRD("third_cheapest"),
        SHORTEST_FIRST("shortest"),
        SHORTEST_SECOND("second_shortest"),
        SHORTEST_THIRD("third_shortest");
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Itinerary> = ItineraryCreator()
    }

    class ItineraryCreator : Parcelable.Creator<Itinerary> {
        /**
         * Kotlin evaluates the arguments left to right, which matches the order used by
         * writeToParcel. readString()!! throws if the id was stored as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            Itinerary(
                parcel.readString()!!,
                Price.CREATOR.createFromParcel(parcel),
                with(parcel) {
                    val legsCount = readInt()
                    // The capacity is preset to the count read from the parcel, so the list does
                    // not grow while it is filled.
                    ArrayList<Leg>(legsCount).apply {
                        repeat(legsCount) { add(Leg.CREATOR.createFromParcel(parcel)) }
                    }
                },
                (parcel.readInt() != 0),
                if (parcel.readInt() != 0) {
                    FarePolicy.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    BaggageInformation.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    EcoInformation.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                with(parcel) {
                    val tagsCount = readInt()
                    ArrayList<Tag>(tagsCount).apply {
                        repeat(tagsCount) {
                            // valueOf throws IllegalArgumentException if the stored name matches
                            // no constant.
                            add(Tag.valueOf(parcel.readString()!!))
                        }
                    }
                },
                if (parcel.readInt() != 0) {
                    AdInformation.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<Itinerary?> = Array(size) { null }
    }
}
