/*
 * Jackson serializer that writes a LocalTime as its ISO text string, such as 10:15:30, so the
 * matching deserializer can parse it back.
 */
package net.brasaro.shell.util.json.time

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.threeten.bp.LocalTime

class LocalTimeSerializer : StdSerializer<LocalTime>(LocalTime::class.java) {

	override fun serialize(value: LocalTime?, gen: JsonGenerator?, provider: SerializerProvider?) {
		gen?.writeString(value.toString())
	}
}
