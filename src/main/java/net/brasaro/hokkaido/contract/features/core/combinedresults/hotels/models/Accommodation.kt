/*
 * Describes one hotel search result that Jackson builds from JSON and that Android can hand
 * between components through a Parcel. Unknown JSON keys are ignored. Several JSON names differ
 * from the property names: "price" fills formattedPrice, "rawPricesFrom" fills rawPricesCount and
 * "rawPrice" fills price. writeToParcel and CREATOR.createFromParcel must use the same field
 * order. The nested Rating is written and read in place between price and pricesCount.
 */
package net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.hokkaido.contract.widgets.model.ItemModel

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class Accommodation @JsonCreator constructor(
        @JsonProperty("id") val id: String,
        @JsonProperty("imageUrl") val imageUrl: String,
        @JsonProperty("name") val name: String,
        @JsonProperty("stars") val stars: Int,
        @JsonProperty("distance") val distance: String,
        @JsonProperty("price") val formattedPrice: String,
        @JsonProperty("rawPricesFrom") val rawPricesCount: Int,
        @JsonProperty("rawPrice") val price: Double,
        @JsonProperty("rating") val rating: Rating,
        @JsonProperty("pricesFrom") val pricesCount: String,
        @JsonProperty("nightsForPrice") val nightsCount: String
) : Parcelable, ItemModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Accommodation> = object : Parcelable.Creator<Accommodation> {
            // Each readString()!! throws if a null string was read; writeToParcel only writes the
            // non-null properties, so a matching parcel never holds one.
            override fun createFromParcel(parcel: Parcel): Accommodation {
                return Accommodation(
                        id = parcel.readString()!!,
                        imageUrl = parcel.readString()!!,
                        name = parcel.readString()!!,
                        stars = parcel.readInt(),
                        distance = parcel.readString()!!,
                        formattedPrice = parcel.readString()!!,
                        rawPricesCount = parcel.readInt(),
                        price = parcel.readDouble(),
                        rating = Rating.CREATOR.createFromParcel(parcel),
                        pricesCount = parcel.readString()!!,
                        nightsCount = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Accommodation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeInt(stars)
        parcel.writeString(distance)
        parcel.writeString(formattedPrice)
        parcel.writeInt(rawPricesCount)
        parcel.writeDouble(price)
        // Rating writes its int and float straight into this same parcel. This lets
        // createFromParcel's Rating.CREATOR call read exactly those two values before it reads
        // pricesCount.
        rating.writeToParcel(parcel, 0)
        parcel.writeString(pricesCount)
        parcel.writeString(nightsCount)
    }
}
