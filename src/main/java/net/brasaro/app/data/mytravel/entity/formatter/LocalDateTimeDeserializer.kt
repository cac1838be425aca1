package net.brasaro.app.data.mytravel.entity.formatter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import net.brasaro.app.domain.mytravel.util.LocalDateTime

/**
 * Reads a station-local "yyyy-MM-ddTHH:mm:ss..." text into the trips LocalDateTime, which keeps
 * its first nineteen characters.
 */
class LocalDateTimeDeserializer : StdDeserializer<LocalDateTime>(LocalDateTime::class.java) {

    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext?): LocalDateTime {
        return LocalDateTime(jp.text)
    }
}
