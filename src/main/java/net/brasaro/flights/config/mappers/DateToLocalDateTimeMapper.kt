/*
 * Wraps the shared toLocalDateTime extension in a function object so it can be injected into other
 * mappers, such as the leg mapper.
 */
package net.brasaro.flights.config.mappers

import android.annotation.SuppressLint
import net.brasaro.shell.util.daterange.toLocalDateTime
import org.threeten.bp.LocalDateTime
import java.util.Date

@SuppressLint("NoDateUsage")
class DateToLocalDateTimeMapper : (Date) -> LocalDateTime {
    override fun invoke(from: Date): LocalDateTime {
        return from.toLocalDateTime()
    }
}
