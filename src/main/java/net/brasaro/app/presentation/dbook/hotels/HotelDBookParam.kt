/*
 * Holds one hotel booking query plus its feature settings as a parcelable value that can travel in
 * Android bundles and intents. Equality and hashing are written by hand so that the
 * forceDbookPartners array is compared by its contents, and both methods cover the same fourteen
 * properties, so equal objects get equal hashes.
 */
package net.brasaro.app.presentation.dbook.hotels

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Generates the code that writes and reads every constructor property to and from a Parcel.
 */
@Parcelize
data class HotelDBookParam(
        val hotelId: Long,
        val checkinDate: String,
        val checkoutDate: String,
        val adults: Int,
        val rooms: Int,
        val market: String,
        val currency: String,
        val locale: String,
        val priceRepresentation: String,
        val isDbookEnabled: Boolean,
        val forceDbookPartners: Array<String>,
        val partnerConfigVersion: String,
        val autoCancelBooking: Boolean,
        val entityId: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and objects of other types before the cast below.
        if (javaClass != other?.javaClass) return false

        other as HotelDBookParam

        if (hotelId != other.hotelId) return false
        if (entityId != other.entityId) return false
        if (checkinDate != other.checkinDate) return false
        if (checkoutDate != other.checkoutDate) return false
        if (adults != other.adults) return false
        if (rooms != other.rooms) return false
        if (market != other.market) return false
        if (currency != other.currency) return false
        if (locale != other.locale) return false
        if (priceRepresentation != other.priceRepresentation) return false
        if (isDbookEnabled != other.isDbookEnabled) return false
        // Compares element by element, so two separately built arrays holding the same partners
        // count as equal.
        if (!forceDbookPartners.contentEquals(other.forceDbookPartners)) return false
        if (partnerConfigVersion != other.partnerConfigVersion) return false
        if (autoCancelBooking != other.autoCancelBooking) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next property's hash; any
        // property added to equals must be added here too.
        var result = hotelId.hashCode()
        result = 31 * result + entityId.hashCode()
        result = 31 * result + checkinDate.hashCode()
        result = 31 * result + checkoutDate.hashCode()
        result = 31 * result + adults
        result = 31 * result + rooms
        result = 31 * result + market.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + priceRepresentation.hashCode()
        result = 31 * result + isDbookEnabled.hashCode()
        // Content-based hashing matches the contentEquals check in equals.
        result = 31 * result + forceDbookPartners.contentHashCode()
        result = 31 * result + partnerConfigVersion.hashCode()
        result = 31 * result + autoCancelBooking.hashCode()
        return result
    }

}
