/*
 * Records a layover's start and end in both local and UTC time. durationInMinutes is stored as
 * given, not computed from those times.
 */
package net.brasaro.app.domain.mytravel

import java.util.Date
import org.threeten.bp.LocalDateTime

data class Layover(val startDateLocal: LocalDateTime,
                   val startDateUTC: Date,
                   val endDateLocal: LocalDateTime,
                   val endDateUTC: Date,
                   val durationInMinutes: Int) : TravelItem() {
}
