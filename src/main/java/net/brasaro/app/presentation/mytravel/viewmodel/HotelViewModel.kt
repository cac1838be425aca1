/*
 * Flattens a Hotel domain object into plain display fields (strings, numbers, local times, flags)
 * for a details screen, and carries those fields across an Android Parcel. The secondary
 * constructor maps from Hotel, reaching into nested branding, address, coordinate, booking and
 * payment data and turning any missing link into null. The primary constructor takes every field
 * positionally and is what CREATOR calls when rebuilding from a Parcel. writeToParcel and CREATOR
 * must read and write the same fields in the same order, and equals, hashCode and toString all
 * cover the full field set, so a new field has to be added to all of them and to both
 * constructors.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import net.brasaro.app.domain.mytravel.BookingState
import net.brasaro.app.domain.mytravel.Hotel
import net.brasaro.shell.localization.manager.LocalizationManager
import org.threeten.bp.LocalDateTime

class HotelViewModel : DetailsViewModel {
    val id: String
    val hotelLogoUrl: String?
    val hotelLogoThumbnailUrl: String?
    val hotelHeaderBackgroundColorHex: String?
    val hotelImageUrl: String?
    val nights: Int
    val hotelName: String
    val hotelChain: String?
    val hotelLocation: String
    val hotelAddress: String?
    val stars: Int?
    val checkInTimeLocal: LocalDateTime
    val checkOutTimeLocal: LocalDateTime
    val latitude: Double?
    val longitude: Double?
    val totalPrice: String?
    val paymentStatus: String?
    val numGuests: Int?
    val hasBooking: Boolean
    val bookingState: BookingState?
    val bookingStateLocalizedText: String?
    val tripId: UUID
    val isTripPast: Boolean
    /**
     * Reports the item as enabled exactly when its trip is in the past, and identifies it by the
     * trip's UUID rather than by the hotel id.
     */
    override val isEnabled: Boolean
        get() = isTripPast
    override val uuid: UUID
        get() = tripId

    /**
     * Positional constructor used by CREATOR; note that isTripPast comes before tripId here, the
     * reverse of the field declarations, and the parcel layout follows this parameter order.
     */
    constructor(
        id: String,
        hotelLogoUrl: String?,
        hotelLogoThumbnailUrl: String?,
        hotelHeaderBackgroundColorHex: String?,
        hotelImageUrl: String?,
        nights: Int,
        hotelName: String,
        hotelChain: String?,
        hotelLocation: String,
        hotelAddress: String?,
        stars: Int?,
        checkInTimeLocal: LocalDateTime,
        checkOutTimeLocal: LocalDateTime,
        latitude: Double?,
        longitude: Double?,
        totalPrice: String?,
        paymentStatus: String?,
        numGuests: Int?,
        hasBooking: Boolean,
        bookingState: BookingState?,
        bookingStateLocalizedText: String?,
        isTripPast: Boolean,
        tripId: UUID
    ) : super() {
        this.id = id
        this.hotelLogoUrl = hotelLogoUrl
        this.hotelLogoThumbnailUrl = hotelLogoThumbnailUrl
        this.hotelHeaderBackgroundColorHex = hotelHeaderBackgroundColorHex
        this.hotelImageUrl = hotelImageUrl
        this.nights = nights
        this.hotelName = hotelName
        this.hotelChain = hotelChain
        this.hotelLocation = hotelLocation
        this.hotelAddress = hotelAddress
        this.stars = stars
        this.checkInTimeLocal = checkInTimeLocal
        this.checkOutTimeLocal = checkOutTimeLocal
        this.latitude = latitude
        this.longitude = longitude
        this.totalPrice = totalPrice
        this.paymentStatus = paymentStatus
        this.numGuests = numGuests
        this.hasBooking = hasBooking
        this.bookingState = bookingState
        this.bookingStateLocalizedText = bookingStateLocalizedText
        this.isTripPast = isTripPast
        this.tripId = tripId
    }

    /**
     * Builds the view model from the domain Hotel; without a localizationManager totalPrice stays
     * null, and when hotel.booking is null hasBooking is false and every booking-derived field
     * (price, payment status, guests, state, state text) is null.
     */
    constructor(hotel: Hotel, localizationManager: LocalizationManager? = null) {
        this.id = hotel.hotelId
        this.hotelLogoUrl = hotel.hotelInfo.branding?.logoImageUrl
        this.hotelLogoThumbnailUrl = hotel.hotelInfo.branding?.thumbnailImageUrl
        this.hotelHeaderBackgroundColorHex = hotel.hotelInfo.branding?.color
        this.hotelImageUrl = hotel.hotelInfo.image.url
        this.nights = hotel.nights
        this.hotelName = hotel.hotelInfo.name
        this.hotelChain = hotel.hotelInfo.chain
        this.hotelLocation = hotel.hotelInfo.location
        this.hotelAddress = hotel.hotelInfo.addressInfo?.localisedText
        this.stars = hotel.hotelInfo.stars
        this.checkInTimeLocal = hotel.checkinTime
        this.checkOutTimeLocal = hotel.checkoutTime
        this.latitude = if (hotel.hotelInfo.addressInfo?.coordinates?.lat != null) hotel.hotelInfo.addressInfo?.coordinates?.lat?.toDouble() else null
        this.longitude = if (hotel.hotelInfo.addressInfo?.coordinates?.lon != null) hotel.hotelInfo.addressInfo?.coordinates?.lon?.toDouble() else null
        // The total cost is formatted through the localization manager, so the stored price is
        // already a display string rather than a number.
        this.totalPrice = if (localizationManager != null) hotel.booking?.payment?.totalCost?.format(localizationManager) else null
        // Payment status text is kept only when the payment type exists and its isSet flag is
        // true; a type with localisedText but isSet false or null still yields null.
        this.paymentStatus = if (hotel.booking?.payment?.paymentType != null && hotel.booking?.payment?.paymentType?.isSet == true) hotel.booking?.payment?.paymentType?.localisedText else null
        this.numGuests = hotel.booking?.guestCount
        // A booking object counts as a booking even if all of its inner fields are empty.
        this.hasBooking = hotel.booking != null
        this.bookingState = hotel.booking?.status?.type
        this.bookingStateLocalizedText = hotel.booking?.status?.localisedText
        this.isTripPast = hotel.isTripPast
        this.tripId = hotel.tripId
    }

    /**
     * True only when a state exists, that state reports isKnown, and localized text for it exists;
     * for example, a known state with null bookingStateLocalizedText returns false.
     */
    fun isBookingStateValid(): Boolean {
        return bookingState != null && bookingState.isKnown && bookingStateLocalizedText != null
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in exactly the order CREATOR reads them back; nullable strings go straight
     * through writeString, while nullable Int and Double values need the presence flag because
     * writeInt and writeDouble cannot carry null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.hotelLogoUrl)
        dest.writeString(this.hotelLogoThumbnailUrl)
        dest.writeString(this.hotelHeaderBackgroundColorHex)
        dest.writeString(this.hotelImageUrl)
        dest.writeInt(this.nights)
        dest.writeString(this.hotelName)
        dest.writeString(this.hotelChain)
        dest.writeString(this.hotelLocation)
        dest.writeString(this.hotelAddress)
        // Nullable values are preceded by a 1/0 presence flag
        if (this.stars != null) {
            dest.writeInt(1)
            dest.writeInt(this.stars!!)
        } else {
            dest.writeInt(0)
        }

        // Both local times travel as Serializable objects, and CREATOR casts them back to
        // LocalDateTime.
        dest.writeSerializable(this.checkInTimeLocal)
        dest.writeSerializable(this.checkOutTimeLocal)
        if (this.latitude != null) {
            dest.writeInt(1)
            dest.writeDouble(this.latitude!!)
        } else {
            dest.writeInt(0)
        }

        if (this.longitude != null) {
            dest.writeInt(1)
            dest.writeDouble(this.longitude!!)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(this.totalPrice)
        dest.writeString(this.paymentStatus)
        if (this.numGuests != null) {
            dest.writeInt(1)
            dest.writeInt(this.numGuests!!)
        } else {
            dest.writeInt(0)
        }

        // Booleans are encoded as 1 or 0, and CREATOR treats any non-zero int as true.
        dest.writeInt(if (this.hasBooking) 1 else 0)
        if (this.bookingState != null) {
            dest.writeInt(1)
            // The enum travels by its constant name and is restored with BookingState.valueOf,
            // which throws IllegalArgumentException if the name no longer matches a constant.
            dest.writeString(this.bookingState.name)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(this.bookingStateLocalizedText)
        dest.writeInt(if (this.isTripPast) 1 else 0)
        // tripId is written last, after isTripPast, matching the positional order of the primary
        // constructor.
        dest.writeSerializable(this.tripId)
    }

    /**
     * Compares all 23 fields; once the is-check passes, the cast and the non-null assertion on
     * that cannot fail.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is HotelViewModel) return false
        val that = o as HotelViewModel?
        return id == that!!.id &&
                hotelLogoUrl == that.hotelLogoUrl &&
                hotelLogoThumbnailUrl == that.hotelLogoThumbnailUrl &&
                hotelHeaderBackgroundColorHex == that.hotelHeaderBackgroundColorHex &&
                hotelImageUrl == that.hotelImageUrl &&
                nights == that.nights &&
                hotelName == that.hotelName &&
                hotelChain == that.hotelChain &&
                hotelLocation == that.hotelLocation &&
                hotelAddress == that.hotelAddress &&
                stars == that.stars &&
                checkInTimeLocal == that.checkInTimeLocal &&
                checkOutTimeLocal == that.checkOutTimeLocal &&
                latitude == that.latitude &&
                longitude == that.longitude &&
                totalPrice == that.totalPrice &&
                paymentStatus == that.paymentStatus &&
                numGuests == that.numGuests &&
                hasBooking == that.hasBooking &&
                bookingState == that.bookingState &&
                bookingStateLocalizedText == that.bookingStateLocalizedText &&
                isTripPast == that.isTripPast &&
                tripId == that.tripId
    }

    /**
     * Folds every field with the usual multiply-by-31 scheme, using 0 for null and 1 or 0 for
     * booleans, over the same fields equals compares, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (hotelLogoUrl?.hashCode() ?: 0)
        result = 31 * result + (hotelLogoThumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (hotelHeaderBackgroundColorHex?.hashCode() ?: 0)
        result = 31 * result + (hotelImageUrl?.hashCode() ?: 0)
        result = 31 * result + nights.hashCode()
        result = 31 * result + hotelName.hashCode()
        result = 31 * result + (hotelChain?.hashCode() ?: 0)
        result = 31 * result + hotelLocation.hashCode()
        result = 31 * result + (hotelAddress?.hashCode() ?: 0)
        result = 31 * result + (stars?.hashCode() ?: 0)
        result = 31 * result + checkInTimeLocal.hashCode()
        result = 31 * result + checkOutTimeLocal.hashCode()
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (paymentStatus?.hashCode() ?: 0)
        result = 31 * result + (numGuests?.hashCode() ?: 0)
        result = 31 * result + if (hasBooking) 1 else 0
        result = 31 * result + (bookingState?.hashCode() ?: 0)
        result = 31 * result + (bookingStateLocalizedText?.hashCode() ?: 0)
        result = 31 * result + if (isTripPast) 1 else 0
        result = 31 * result + tripId.hashCode()
        return result
    }

    /**
     * Prints every field, including price, coordinates and guest count, so any log that uses it
     * contains booking details.
     */
    override fun toString(): String {
        return "HotelViewModel(" +
                "id=" + id +
                ", hotelLogoUrl=" + hotelLogoUrl +
                ", hotelLogoThumbnailUrl=" + hotelLogoThumbnailUrl +
                ", hotelHeaderBackgroundColorHex=" + hotelHeaderBackgroundColorHex +
                ", hotelImageUrl=" + hotelImageUrl +
                ", nights=" + nights +
                ", hotelName=" + hotelName +
                ", hotelChain=" + hotelChain +
                ", hotelLocation=" + hotelLocation +
                ", hotelAddress=" + hotelAddress +
                ", stars=" + stars +
                ", checkInTimeLocal=" + checkInTimeLocal +
                ", checkOutTimeLocal=" + checkOutTimeLocal +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", totalPrice=" + totalPrice +
                ", paymentStatus=" + paymentStatus +
                ", numGuests=" + numGuests +
                ", hasBooking=" + hasBooking +
                ", bookingState=" + bookingState +
                ", bookingStateLocalizedText=" + bookingStateLocalizedText +
                ", isTripPast=" + isTripPast +
                ", tripId=" + tripId +
                ")"
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Android looks
         * for a Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HotelViewModel> = object : Parcelable.Creator<HotelViewModel> {
            // Reads values in the order writeToParcel wrote them; the non-null assertions on id,
            // hotelName and hotelLocation throw if those strings come back null, and each
            // Serializable cast throws ClassCastException on a type mismatch.
            override fun createFromParcel(source: Parcel): HotelViewModel {
                return HotelViewModel(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readSerializable() as LocalDateTime,
                    source.readSerializable() as LocalDateTime,
                    if (source.readInt() != 0) source.readDouble() else null,
                    if (source.readInt() != 0) source.readDouble() else null,
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readInt() != 0,
                    if (source.readInt() != 0) BookingState.valueOf(source.readString()!!) else null,
                    source.readString(),
                    source.readInt() != 0,
                    source.readSerializable() as UUID
                )
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int): Array<HotelViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
