/*
 * Turns a chosen quote and its booking link into a string-keyed map of analytics parameters.
 */
package net.brasaro.carhire.analytics3

import net.brasaro.carhire.analytics2.SearchParamsMapper
import net.brasaro.carhire.domain.model.BookingType2
import net.brasaro.carhire.domain.model.Quote

class QuoteAnalytics : SearchParamsMapper() {
    /**
     * Optional quote fields that are null are left out, not stored as null. Price and the deeplink
     * are always present, with price stored as its string form. The rating is added whenever a
     * provider exists, even if its code and name are null.
     */
    fun createQuoteParams(quote: Quote, bookUrl: String): Map<String, Any> {
        return HashMap<String, Any>().apply {
            quote.provider?.run {
                providerCode?.let { put("ProviderID", it) }
                providerName?.let { put("ProviderName", it) }
                put("ProviderRating", rating)
            }
            quote.vendor?.let { put("Vendor", it) }
            quote.sippCode?.let { put("SippCode", it) }
            quote.pickUpLocation?.let { put("PickUp", it) }
            quote.dropOffLocation?.let { put("DropOff", it) }
            put("Price", quote.price.toString())
            quote.pickUpType?.let { put("PickUpType", it) }
            quote.fuelPolicy?.let { put("FuelPolicy", it) }
            put("DeeplinkURL", bookUrl)
            quote.bookingType?.let {
                // Redirect bookings are reported as STANDARD. This `when` is exhaustive over the
                // enum, so a new `BookingType2` value will not compile until it gets a branch.
                put("BookingType", when (it) {
                    BookingType2.REDIRECT -> "STANDARD"
                    BookingType2.DBOOK -> "DBOOK"
                })
            }
        }
    }

    companion object
}
