/*
 * A Jackson serializer that writes a threetenbp LocalDateTime as one JSON string, the text of its
 * toString.
 */
package net.brasaro.shell.util.json.time

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.threeten.bp.LocalDateTime

class LocalDateTimeSerializer : StdSerializer<LocalDateTime>(LocalDateTime::class.java) {

	/**
	 * A null generator writes nothing, because the safe call then does nothing.
	 */
	override fun serialize(value: LocalDateTime?, gen: JsonGenerator?, provider: SerializerProvider?) {
		// ISO text, the form LocalDateTimeDeserializer reads back.
		gen?.writeString(value.toString())
	}
}
