/*
 * Holds a text message decoded from JSON, with a purpose, a header, a body, and optional button
 * text and url. It also implements ItemModel, so it can be handled with other widget items. For
 * parcelling it writes its five strings in a fixed order, and MessageCreator reads them back in
 * that same order.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.hokkaido.contract.widgets.model.ItemModel

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class Message(
        @JsonProperty("purpose")
        val purpose: String,
        @JsonProperty("header")
        val header: String,
        @JsonProperty("buttonText")
        val buttonText: String? = null,
        @JsonProperty("url")
        val url: String? = null,
        @JsonProperty("body")
        val body: String
) : Parcelable, ItemModel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = MessageCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(purpose)
        parcel.writeString(header)
        // The optional fields may write null, which readString returns as null again. The three
        // required fields are read with !! and throw if the parcel holds null there.
        parcel.writeString(buttonText)
        parcel.writeString(url)
        parcel.writeString(body)
    }

    class MessageCreator : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            // Named arguments are evaluated in the order written, so this order must match the
            // write order: purpose, header, buttonText, url, body.
            return Message(
                    purpose = parcel.readString()!!,
                    header = parcel.readString()!!,
                    buttonText = parcel.readString(),
                    url = parcel.readString(),
                    body = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
