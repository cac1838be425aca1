/*
 * Jackson deserializer that parses the current token's text as an ISO-8601 local date-time such as
 * 2020-01-31T10:15:30, with no offset or zone; other text throws.
 */
package net.brasaro.shell.util.json.time

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import org.threeten.bp.LocalDateTime

class LocalDateTimeDeserializer :
    StdDeserializer<LocalDateTime>(LocalDateTime::class.java) {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): LocalDateTime {
        return LocalDateTime.parse(p.text)
    }
}
