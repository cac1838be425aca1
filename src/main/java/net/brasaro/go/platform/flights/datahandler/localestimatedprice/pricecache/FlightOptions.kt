/*
 * Describes a flight search by origin, destination, outbound and inbound dates, and direct flag.
 * As a data class, instances with equal fields compare equal and hash alike.
 */
package net.brasaro.go.platform.flights.datahandler.localestimatedprice.pricecache

import net.brasaro.shell.util.daterange.localDateToDateUtc
import org.threeten.bp.LocalDate
import java.util.Date

data class FlightOptions(
    val originPlace: String,
    val destinationPlace: String,
    val outboundDate: Date,
    val inboundDate: Date?,
    val isDirect: Boolean?
) {
    /**
     * Converts LocalDate values with localDateToDateUtc. A null inbound date stays null rather
     * than being converted.
     */
    constructor(originPlaceId: String, destinationPlaceId: String, outboundDate: LocalDate, inboundDate: LocalDate?, isDirect: Boolean?) :
            this(originPlaceId, destinationPlaceId, localDateToDateUtc(outboundDate), inboundDate?.let { localDateToDateUtc(it) }, isDirect)
}
