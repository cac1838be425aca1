/*
 * Describes a flight offer with price, direct flag, origin and destination codes and names,
 * outbound and inbound dates, and adult count.
 */
package net.brasaro.exploretrips.widget.model

import org.threeten.bp.LocalDate

data class Flight(
    val price: Double,
    val isDirect: Boolean,
    val originPlaceCode: String,
    val originName: String,
    val outboundDate: LocalDate,
    val destinationPlaceCode: String,
    val destinationName: String,
    val inboundDate: LocalDate,
    val adults: Int
)
