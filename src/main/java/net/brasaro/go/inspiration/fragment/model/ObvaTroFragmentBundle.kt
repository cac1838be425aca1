/*
 * Parcelable arguments holding a search config, a direct-only flag, an optional image path and an
 * optional reference quote. writeToParcel writes them in one order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Adding or moving a field therefore
 * means changing both.
 */
package net.brasaro.go.inspiration.fragment.model

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.inspiration.model.bundle.QuoteData

class ObvaTroFragmentBundle : Parcelable {

    val searchConfig: SearchConfig
    val isDirectOnly: Boolean
    val imagePath: String?
    val referenceQuote: QuoteData?

    constructor(config: SearchConfig,
                directOnly: Boolean = false,
                imagePath: String? = null,
                referenceQuote: QuoteData? = null) {
        this.searchConfig = config
        this.isDirectOnly = directOnly
        this.imagePath = imagePath
        this.referenceQuote = referenceQuote
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(searchConfig, 0)
        // The flag goes out as 1 or 0 and is read back as true only when the int equals 1.
        dest.writeInt(if (isDirectOnly) 1 else 0)
        dest.writeString(imagePath)
        dest.writeParcelable(referenceQuote, 0)

    }

    constructor(source: Parcel) {
        this.searchConfig = source.readParcelable<SearchConfig>(SearchConfig::class.java.classLoader)!!
        this.isDirectOnly = source.readInt() == 1
        this.imagePath = source.readString()
        // Unlike the search config, a null reference quote is allowed and is read back as null
        // without a check.
        this.referenceQuote = source.readParcelable<QuoteData>(QuoteData::class.java.classLoader)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ObvaTroFragmentBundle> = object : Parcelable.Creator<ObvaTroFragmentBundle> {
            override fun createFromParcel(source: Parcel): ObvaTroFragmentBundle {
                return ObvaTroFragmentBundle(source)
            }

            override fun newArray(size: Int): Array<ObvaTroFragmentBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
