/*
 * Describes one insurance offer: collapsed and expanded texts with matching toggle labels, plus a
 * confirm button and a deeplink.
 */
package net.brasaro.bookinghistory.model

data class TravelInsuranceItem(
    val bookingId: String,
    val confirmDeeplink: String,
    val title: String,
    val collapsedText: String,
    val expandedText: String,
    val confirmButtonText: String,
    val readMoreText: String,
    val readLessText: String
) : BookingItem
