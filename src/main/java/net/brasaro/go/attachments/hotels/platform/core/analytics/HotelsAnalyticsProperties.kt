/*
 * Holds the property key names for hotel check-in, check-out and city fields in analytics.
 */
package net.brasaro.go.attachments.hotels.platform.core.analytics

object HotelsAnalyticsProperties {
    const val CheckIn = "CheckIn"
    const val CheckOut = "CheckOut"
    const val HotelCity = "HotelCity"
    const val HotelCityID = "HotelCityID"
    const val CheckInDate = "CheckInDate"
    const val CheckOutDate = "CheckOutDate"
}
