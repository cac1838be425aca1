/*
 * Parses a JSON "HH:mm:ss" time-of-day string into a Date for Jackson, using a formatter kept
 * separately for each thread.
 */
package net.brasaro.app.data.mytravel.entity.formatter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import net.brasaro.go.core.util.CoreUtil
import java.text.SimpleDateFormat
import java.util.Date

class CheckinTimeDeserializer  : StdDeserializer<Date>(Date::class.java) {

    private val formatter = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return CoreUtil.createLocalDateFormatter("HH:mm:ss")
        }
    }

    /**
     * Text that doesn't match the pattern makes parse throw ParseException; the Date gets its date
     * part from SimpleDateFormat's defaults for fields the pattern lacks.
     */
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext?): Date {
        return formatter.get()!!.parse(jp.text)
    }
}
