/*
 * Holds one car hire place (id, name, country code and airport flag) as an immutable value that
 * can be passed in a Parcel. It can be built empty, from an autosuggest item or from raw fields,
 * and equals and hashCode use all four fields. writeToParcel writes the fields in a fixed order
 * and CREATOR reads them back in that order through the four-argument constructor, so the two must
 * change together.
 */
package net.brasaro.carhire.platform.core.viewmodel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Objects

import net.brasaro.go.autosuggestsdk.model.AutoSuggestItem

@Keep
class CarHireLocation: Parcelable {

    val id: String?
    val name: String?
    val countryCode: String?
    val airport: Boolean

    constructor() {
        this.id = null
        this.name = null
        this.countryCode = null
        this.airport = false
    }

    /**
     * airport is true only when the item's type is non-null and equals "Airport" ignoring case:
     * "AIRPORT" gives true, while "City" or null gives false.
     */
    constructor(model: AutoSuggestItem) {
        this.id = model.id
        this.name = model.entity.formattedText
        this.countryCode = model.countryCode
        this.airport = model.type != null && model.type.equals("Airport", ignoreCase = true)
    }

    /**
     * Built this way, countryCode is null, so it only equals another location whose country code
     * is also null.
     */
    constructor(id: String?, name: String?, airport: Boolean) {
        this.id = id
        this.name = name
        this.countryCode = null
        this.airport = airport
    }

    constructor(id: String?, name: String?, countryCode: String?, airport: Boolean) {
        this.id = id
        this.name = name
        this.countryCode = countryCode
        this.airport = airport
    }

    fun isAirport(): Boolean = airport

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching is by exact class, so an instance of a subclass never equals one of this class.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as CarHireLocation
        return airport == that.airport &&
            id == that.id &&
            name == that.name &&
            countryCode == that.countryCode
    }

    override fun hashCode(): Int = Objects.hash(id, name, countryCode, airport)

    // Parcelling part
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(name)
            writeString(countryCode)
            // The flag is written as 1 or 0, and createFromParcel reads any nonzero value as true.
            writeInt(if (airport) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarHireLocation> {
            // Arguments are evaluated left to right, which matches the write order of id, name,
            // countryCode and then the flag.
            override fun createFromParcel(parcel: Parcel) = CarHireLocation(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)
            override fun newArray(size: Int): Array<CarHireLocation?> = arrayOfNulls(size)
        }
    }
}
