/*
 * Parses strings into LocalDateTime by trying each configured pattern in turn through
 * PatternListParser; a string matching none of them yields null.
 */
package net.brasaro.shell.deeplinking.domain.usecase

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

internal class LocalDateTimeParser(
    patterns: List<String>,
) : PatternListParser<LocalDateTime>(patterns), DateParser {

    override fun parseWithFormatter(string: String, formatter: DateTimeFormatter): LocalDateTime =
        LocalDateTime.parse(string, formatter)
}
