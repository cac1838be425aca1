/*
 * Holds the optional limits of a price alert. The three id sets are stored as copies made with
 * toSet, so later changes to the caller's sets do not reach them.
 */
package net.brasaro.pricealerts.contract

class PriceAlertFilters @JvmOverloads constructor(
    val isDirect: Boolean,
    val maximumJourneyTimeInMinutes: Int? = null,
    val minimumDepartureTimes: PriceAlertJourneyLegTimes? = null,
    val maximumArrivalTimes: PriceAlertJourneyLegTimes? = null,
    carrierIds: Set<Int>? = null,
    outboundAirportIds: Set<String>? = null,
    inboundAirportIds: Set<String>? = null
) {
    var carrierIds: Set<Int>? = carrierIds?.toSet()
        set(value) {
            // Assigning null is ignored and keeps the current set.
            if (value != null) {
                field = value.toSet()
            }
        }

    var outboundAirportIds: Set<String>? = outboundAirportIds?.toSet()
        set(value) {
            if (value != null) {
                field = value.toSet()
            }
        }

    var inboundAirportIds: Set<String>? = inboundAirportIds?.toSet()
        set(value) {
            if (value != null) {
                field = value.toSet()
            }
        }
}
