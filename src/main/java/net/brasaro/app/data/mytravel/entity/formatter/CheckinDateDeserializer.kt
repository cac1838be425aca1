/*
 * Parses a JSON year-month-day string into a Date for Jackson, using a "yyyy-MM-dd" formatter kept
 * separately for each thread.
 */
package net.brasaro.app.data.mytravel.entity.formatter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import net.brasaro.go.core.util.CoreUtil
import java.text.SimpleDateFormat
import java.util.Date

class CheckinDateDeserializer : StdDeserializer<Date>(Date::class.java) {

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance, created on its
     * first get().
     */
    private val formatter = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return CoreUtil.createLocalDateFormatter("yyyy-MM-dd")
        }
    }

    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext?): Date {
        return formatter.get()!!.parse(jp.text)
    }
}
