/*
 * Jackson deserializer that parses the current token's text as an ISO-8601 local time such as
 * 10:15 or 10:15:30; other text throws.
 */
package net.brasaro.shell.util.json.time

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import org.threeten.bp.LocalTime

class LocalTimeDeserializer : StdDeserializer<LocalTime>(LocalTime::class.java) {

	override fun deserialize(p: JsonParser, ctxt: DeserializationContext): LocalTime {
		return LocalTime.parse(p.text)
	}
}
