package net.brasaro.shell.deeplinking.domain.usecase

/**
 * Builds the date-time parser for deep link values, with the same patterns as
 * [SimpleDateParser.forDateTimes], tried in this order.
 */
object DateParserProvider {

    @JvmStatic
    fun create(): DateParser = LocalDateTimeParser(
        listOf(
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd'T'HH:mm",
            "yyyyMMddHHmm"
        )
    )
}
