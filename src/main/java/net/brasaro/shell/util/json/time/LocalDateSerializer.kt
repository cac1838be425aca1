/*
 * A Jackson serializer that writes a threetenbp LocalDate as one JSON string, the text of the
 * date's toString.
 */
package net.brasaro.shell.util.json.time

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.threeten.bp.LocalDate

class LocalDateSerializer : StdSerializer<LocalDate>(LocalDate::class.java) {

	/**
	 * A null generator skips the write entirely, because the safe call then does nothing.
	 */
	override fun serialize(value: LocalDate?, gen: JsonGenerator?, provider: SerializerProvider?) {
		// ISO text, the form LocalDateDeserializer reads back.
		gen?.writeString(value.toString())
	}
}
