/*
 * Holds a message with a header, a body and an optional button text and URL. Jackson builds it
 * from JSON and skips unknown fields, and it is passed between Android components as a Parcelable.
 */
package net.brasaro.hokkaido.contract.features.commons.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class Message(
    @JsonProperty(value = "header") val header: String,
    @JsonProperty(value = "buttonText") val buttonText: String? = null,
    @JsonProperty(value = "url") val url: String? = null,
    @JsonProperty(value = "body") val body: String) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the four strings in declaration order, and createFromParcel reads them back in that
     * same order, so changing the order on either side swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(buttonText)
        parcel.writeString(url)
        parcel.writeString(body)
    }

    class MessageCreator : Parcelable.Creator<Message> {
        /**
         * The header and body are cast to String, so a null read for either fails the cast; the
         * button text and URL may come back null.
         */
        override fun createFromParcel(parcel: Parcel): Message = Message(parcel.readString() as String,
                parcel.readString(),
                parcel.readString(),
                parcel.readString() as String)

        override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = MessageCreator()
    }
}
