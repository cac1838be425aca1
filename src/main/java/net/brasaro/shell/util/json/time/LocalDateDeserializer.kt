/*
 * Jackson deserializer that reads the current token's text and parses it as an ISO-8601 local date
 * such as 2020-01-31; other formats throw.
 */
package net.brasaro.shell.util.json.time

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import org.threeten.bp.LocalDate

class LocalDateDeserializer :
    StdDeserializer<LocalDate>(LocalDate::class.java) {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): LocalDate {
        return LocalDate.parse(p.text)
    }
}
