/*
 * Holds one quote request: driver age, currency, channel, language, country and both rental dates,
 * all required and non-null. It can be parcelled. The hand-written equals, hashCode and toString
 * replace the ones a data class would generate, and all three cover all seven fields.
 * writeToParcel and createFromParcel move the fields in the same mixed order, which is neither
 * alphabetical nor grouped by type.
 */
package net.brasaro.go.sdk.carhiresdk.model.quotes

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDateTime

data class Query(
    private val driversAge: Int,
    private val currency: String,
    private val channel: String,
    private val dropOffDate: LocalDateTime,
    private val language: String,
    private val pickUpDate: LocalDateTime,
    private val country: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Query) return false

        return driversAge == other.driversAge &&
                currency == other.currency &&
                channel == other.channel &&
                dropOffDate == other.dropOffDate &&
                language == other.language &&
                pickUpDate == other.pickUpDate &&
                country == other.country
    }

    /**
     * Starts from driversAge and folds in each other field with a multiplier of 31. This stays
     * consistent with equals, because both use all seven fields.
     */
    override fun hashCode(): Int {
        var result = driversAge
        result = 31 * result + currency.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + dropOffDate.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + pickUpDate.hashCode()
        result = 31 * result + country.hashCode()
        return result
    }

    override fun toString(): String {
        return "Query(" +
                "driversAge=" + driversAge +
                ", currency=" + currency +
                ", channel=" + channel +
                ", dropOffDate=" + dropOffDate +
                ", language=" + language +
                ", pickUpDate=" + pickUpDate +
                ", country=" + country + ")"
    }

    /**
     * Order is age, currency, channel, drop-off date, language, pick-up date, then country.
     * createFromParcel depends on this exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(driversAge)
        parcel.writeString(currency)
        parcel.writeString(channel)
        parcel.writeSerializable(dropOffDate)
        parcel.writeString(language)
        parcel.writeSerializable(pickUpDate)
        parcel.writeString(country)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Query> = object : Parcelable.Creator<Query> {
            // The !! and the non-null casts throw if a string or date comes back null. A parcel
            // written by writeToParcel from a Query has no null fields, so it reads back without
            // throwing.
            override fun createFromParcel(parcel: Parcel): Query = Query(
                driversAge = parcel.readInt(),
                currency = parcel.readString()!!,
                channel = parcel.readString()!!,
                dropOffDate = parcel.readSerializable() as LocalDateTime,
                language = parcel.readString()!!,
                pickUpDate = parcel.readSerializable() as LocalDateTime,
                country = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Query?> = arrayOfNulls(size)
        }
    }
}
