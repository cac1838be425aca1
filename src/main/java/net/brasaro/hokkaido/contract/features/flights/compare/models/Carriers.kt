/*
 * Groups a flight's marketing and operating carriers with an operation type. Jackson reads it from
 * JSON, and Android passes it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one layout: a count followed by that many Carrier records for
 * each list, then the enum name. Each Carrier writes and reads its own fields, so any change to
 * Carrier's parcel layout also changes this one.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class Carriers @JsonCreator constructor(
    @JsonProperty("marketing")
    val marketing: List<Carrier>,
    @JsonProperty("operating")
    val operating: List<Carrier> = listOf(),
    @JsonProperty("operationType")
    val operationType: OperationType
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(marketing.size)
        marketing.forEach { it.writeToParcel(dest, 0) }
        dest.writeInt(operating.size)
        operating.forEach { it.writeToParcel(dest, 0) }
        // Writes the constant name, such as FULLY_OPERATED, rather than the JSON value, because
        // the reader restores it with valueOf, which only matches names.
        dest.writeString(operationType.name)
    }

    @Keep
    enum class OperationType(@get:JsonValue val value: String) {
        FULLY_OPERATED("fully_operated"),
        PARTIALLY_OPERATED("partially_operated"),
        NOT_OPERATED("not_operated")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Carriers> {

            override fun createFromParcel(source: Parcel): Carriers {
                val marketingSize = source.readInt()
                val marketing = ArrayList<Carrier>(marketingSize)
                // Reads exactly marketingSize Carrier records. With a count of 0 nothing is read,
                // the list stays empty, and the next int read is the operating count.
                repeat((0 until marketingSize).count()) {
                    marketing.add(
                        Carrier.CREATOR.createFromParcel(source)
                    )
                }
                val operatingSize = source.readInt()
                val operating = ArrayList<Carrier>(operatingSize)
                repeat((0 until operatingSize).count()) {
                    operating.add(
                        Carrier.CREATOR.createFromParcel(source)
                    )
                }
                // The enum name is read last because writeToParcel writes it after both lists.
                return Carriers(
                    marketing,
                    operating,
                    OperationType.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Carriers>(size)
        }
    }
}
