/*
 * Tries an ordered list of patterns against a string. Formatters are built once in the
 * constructor, and parseFirstMatch returns the first successful subclass parse, or null when none
 * succeeds.
 */
package net.brasaro.shell.deeplinking.domain.usecase

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.ParseException

internal abstract class PatternListParser<T>(patterns: List<String>) {

    private val formatters: List<DateTimeFormatter> = patterns.map(DateTimeFormatter::ofPattern)

    fun parse(string: String): LocalDateTime? = parseFirstMatch(string) as LocalDateTime?

    fun parseFirstMatch(string: String): T? {
        // When several patterns accept the same string, the earliest one wins; an empty pattern
        // list always gives null.
        for (formatter in formatters) {
            try {
                return parseWithFormatter(string, formatter)
            } catch (_: Exception) {
                // not this pattern, try the next one
            }
        }
        return null
    }

    @Throws(ParseException::class)
    abstract fun parseWithFormatter(string: String, formatter: DateTimeFormatter): T
}
