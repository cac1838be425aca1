/*
 * Holds the long and short localised descriptions of a rail validity, plus an optional local and
 * UTC expiry.
 */
package net.brasaro.app.domain.mytravel

import net.brasaro.app.domain.mytravel.util.LocalDateTime
import java.util.Date

data class RailValidityInfo(
    val localisedLongDescription: String,
    val localisedShortDescription: String,
    val validBeforeLocal: LocalDateTime?,
    val validBeforeUTC: Date?
){
}
