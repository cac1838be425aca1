/*
 * Holds the checkin and checkout date-times of an XSellCardItem.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.factories

import org.threeten.bp.LocalDateTime

data class XSellCardItem(
    val checkinDate: LocalDateTime,
    val checkoutDate: LocalDateTime
)
