/*
 * Defines a Jackson module named ThreeTenModule that registers custom serializers and
 * deserializers for the ThreeTen backport's LocalDate, LocalDateTime and LocalTime. The init block
 * does all the registration during construction, so the module is complete once created and can be
 * passed to an ObjectMapper.
 */
package net.brasaro.shell.util.jackson.threeten

import com.fasterxml.jackson.databind.module.SimpleModule
import net.brasaro.shell.util.json.time.LocalDateDeserializer
import net.brasaro.shell.util.json.time.LocalDateSerializer
import net.brasaro.shell.util.json.time.LocalDateTimeDeserializer
import net.brasaro.shell.util.json.time.LocalDateTimeSerializer
import net.brasaro.shell.util.json.time.LocalTimeDeserializer
import net.brasaro.shell.util.json.time.LocalTimeSerializer
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Module for threeten deserializers and serializers
 */
class ThreeTenModule
@Deprecated("Inject @ThreeTenModule import com.fasterxml.jackson.databind.module.Module instead.")
constructor() : SimpleModule("ThreeTenModule") {
    companion object;
    // Each call keys on its own class, so the order of these registrations does not matter.
    init {
        addDeserializer(LocalDate::class.java, LocalDateDeserializer())
        addDeserializer(LocalDateTime::class.java, LocalDateTimeDeserializer())
        addDeserializer(LocalTime::class.java, LocalTimeDeserializer())

        addSerializer(LocalDate::class.java, LocalDateSerializer())
        addSerializer(LocalDateTime::class.java, LocalDateTimeSerializer())
        addSerializer(LocalTime::class.java, LocalTimeSerializer())
    }
}
