/*
 * Holds one bookable option: its agent, price, polling status, flights and transfer details, with
 * flags derived from the proposition and transfer protection. It implements Parcelable by hand, so
 * writeToParcel and the CREATOR companion must handle the same fields in the same order. Nullable
 * agent, price and policy are each preceded by an int marker (1 present, 0 absent). Enums travel
 * as their names and are rebuilt with valueOf.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.fasterxml.jackson.annotation.JsonCreator

import kotlin.jvm.JvmOverloads

import net.brasaro.flights.dayviewlegacy.contract.models.Flight
import net.brasaro.flights.networking.conductor.response.itineraries.BookingMetadata
import net.brasaro.go.sdk.flightssdk.model.Agent
import net.brasaro.go.sdk.flightssdk.model.conductor.plugins.cancellation.BookingItemPolicy
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus
import net.brasaro.go.sdk.flightssdk.model.enums.BookingProposition

/**
 * Booking item model
 *
 * @property agent agent that is selling the flights
 * @property price price of the option
 * @property status [BookingItemPollingStatus]
 * @property deepLinkUrl deeplink to navigate to for booking
 * @property segments segments of the booking
 * @property transferProtection protection type
 * @property quoteAge quote age
 */
data class BookingItemV3 @JvmOverloads @JsonCreator constructor(
    val agent: Agent?,
    val price: Double?,
    val status: BookingItemPollingStatus,
    val deepLinkUrl: String?,
    val segments: List<Flight>,
    val isFacilitated: Boolean,
    val isNonProtected: Boolean,
    val transferProtection: TransferProtection,
    val quoteAge: Int,
    val bookingItemPolicy: BookingItemPolicy?,
    val isEcoContender: Boolean = false,
    val bookingProposition: BookingProposition = BookingProposition.UNSET,
    val bookingMetadata: BookingMetadata? = null,
) : Parcelable {

    /**
     * Falls back to an empty string when there is no agent, so callers always get a non-null
     * value.
     */
    val agentId: String
        get() = agent?.id ?: ""

    val agentName: String
        get() = agent?.name ?: ""

    /**
     * Each of these three flags matches one proposition, so with UNSET all three are false.
     */
    val isBookWithSkyscanner: Boolean
        get() = bookingProposition == BookingProposition.BWS

    val isDBook: Boolean
        get() = bookingProposition == BookingProposition.DBOOK

    val isPBook: Boolean
        get() = bookingProposition == BookingProposition.PBOOK

    /**
     * Both self-transfer variants count, and UNKNOWN gives false.
     */
    val isSelfTransfer: Boolean
        get() = transferProtection == TransferProtection.SELF_TRANSFER || transferProtection == TransferProtection.PROTECTED_SELF_TRANSFER

    /**
     * Travels through the parcel by name, so valueOf throws IllegalArgumentException on a name
     * that is not a constant here.
     */
    enum class TransferProtection {
        SELF_TRANSFER,
        PROTECTED_SELF_TRANSFER,
        UNKNOWN,
    }

    /**
     * Android looks up this companion as the static CREATOR field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BookingItemV3> {
        /**
         * Covers the cast of the ArrayList<Flight?> to List<Flight>, which is not checked at
         * runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BookingItemV3 {
            // Arguments are evaluated left to right, so each read takes the next value and must
            // follow writeToParcel's order.
            return BookingItemV3(
                if (parcel.readInt() != 0) parcelableCreator<Agent>().createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                BookingItemPollingStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt().let { count ->
                    // Elements are read as written, nulls included
                    ArrayList<Flight?>(count).also {
                        // Uses the count written before the elements, so a count of 0 gives an
                        // empty list.
                        repeat(count) { _ ->
                            it.add(parcel.readParcelable(BookingItemV3::class.java.classLoader))
                        }
                    }
                } as List<Flight>,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                TransferProtection.valueOf(parcel.readString()!!),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcelableCreator<BookingItemPolicy>().createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                BookingProposition.valueOf(parcel.readString()!!),
                parcel.readParcelable(BookingItemV3::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BookingItemV3?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes marker 1 and then the agent's own fields. A null agent writes only 0, which
        // createFromParcel checks before reading an Agent.
        agent?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }

        // The marker keeps a null price distinct from 0.0.
        price?.run {
            parcel.writeInt(1)
            parcel.writeDouble(this)
        } ?: run {
            parcel.writeInt(0)
        }

        // The name is read back with valueOf, so it must stay a valid constant.
        parcel.writeString(status.name)
        parcel.writeString(deepLinkUrl)
        // The size goes first so the reader knows how many elements follow, for example 2 and then
        // two flights.
        parcel.writeInt(segments.size)

        segments.forEach {
            parcel.writeParcelable(it, flags)
        }

        // Booleans are written as 1 or 0 and read back as != 0.
        parcel.writeInt(if (isFacilitated) 1 else 0)
        parcel.writeInt(if (isNonProtected) 1 else 0)
        parcel.writeString(transferProtection.name)
        parcel.writeInt(quoteAge)

        // Inside run the receiver is the policy, so this calls the policy's own writeToParcel.
        bookingItemPolicy?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (isEcoContender) 1 else 0)
        parcel.writeString(bookingProposition.name)
        // writeParcelable accepts null itself, so no marker is written and readParcelable restores
        // it directly.
        parcel.writeParcelable(bookingMetadata, flags)
    }
}
