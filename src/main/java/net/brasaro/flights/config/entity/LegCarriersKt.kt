/*
 * Reads carrier names and logo from a leg's segments. The primary carrier comes from the first
 * segment, giving "" or null when there are none.
 */
package net.brasaro.flights.config.entity

val Leg.operatingCarrierNames: List<String>
    get() = segments.map { it.operatingCarrier.name }.distinct()

val Leg.primaryMarketingCarrierName: String
    get() = segments.firstOrNull()?.marketingCarrier?.name ?: ""

val Leg.primaryCarrierLogo: String?
    get() = segments.firstOrNull()?.marketingCarrier?.logo
