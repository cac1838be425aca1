/*
 * Turns one timeline quote plus its search config into a TimeLineItem ready for display. Request
 * derives origin, destination, dates and the direct flag once, when it is built; map then calls
 * the build helpers, each of which produces one localized field. Round trips get a date range, a
 * weekday range with a night count, and an inbound date. One-way quotes get a weekday plus a date,
 * and null for those round-trip-only fields. The price prefers a locally cached cheapest price
 * over the quote's own rounded price.
 */
package net.brasaro.go.inspiration.service.obvatro.timeline

import java.text.MessageFormat
import java.util.Date

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType
import net.brasaro.go.R
import net.brasaro.go.formatting.DateCalculator
import net.brasaro.go.inspiration.model.obvatro.TimeLineItem
import net.brasaro.go.inspiration.model.obvatro.service.TimeLineQuote
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

class TimeLineItemMapper(
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val localPriceCache: LocalPriceCache,
    private val dateTimeUtils: DateCalculator,
    private val stringResources: StringResources,
    private val dateTimeFormatter: DateTimeFormatter,
    private val currencyFormatter: CurrencyFormatter,
    private val resourceLocaleProvider: ResourceLocaleProvider
) : Mapper<TimeLineItemMapper.Request, TimeLineItem> {

    private fun buildSearchConfig(from: Request): SearchConfig {
        val outboundSkyDate = SkyDate(from.outboundDate, SkyDateType.DAY)
        // One-way quotes reuse the outbound date as the return date, so a return date is passed to
        // the config even when there is no inbound leg.
        val inboundSkyDate = SkyDate(from.inboundDate ?: from.outboundDate, SkyDateType.DAY)

        return from.config
            .withDepartureDate(outboundSkyDate)
            .withReturnDate(inboundSkyDate)
    }

    private fun buildStopsLabel(from: Request): String {
        val stopsLabelResource = if (from.direct) R.string.key_common_direct else R.string.key_common_stops_1plus
        return stringResources.getString(stopsLabelResource)
    }

    private fun buildTravelDates(from: Request): String {
        // Round trips join two day-and-month dates with the separator pattern. One-way quotes join
        // the weekday and the day-and-month of the outbound date with the comma pattern.
        return if (from.hasInboundDate) {
            MessageFormat.format(stringResources.getString(R.string.common_separator),
                    formatDate(from.outboundDate, R.string.trends_day_and_month_format)!!,
                    formatDate(from.inboundDate, R.string.trends_day_and_month_format)!!)
        } else {
            stringResources.formatString(R.string.common_comma_separator,
                    formatDate(from.outboundDate, R.string.trends_days_of_the_week_format)!!,
                    formatDate(from.outboundDate, R.string.trends_day_and_month_format)!!)
        }
    }

    private fun buildDetailLine(from: Request): String? {
        // Null for one-way quotes, which have no stay to describe.
        return if (from.hasInboundDate) {
            val weekdayRange = buildWeekdayRange(from)
            val nightCountLabel = buildNightsLabel(from)
            stringResources.formatString(R.string.common_comma_separator, weekdayRange, nightCountLabel)
        } else {
            null
        }
    }

    private fun buildWeekdayRange(from: Request): String {
        val outboundWeekday = formatDate(from.outboundDate, R.string.trends_days_of_the_week_format)
        val inboundWeekday = formatDate(from.inboundDate, R.string.trends_days_of_the_week_format)
        return MessageFormat.format(stringResources.getString(R.string.common_separator), outboundWeekday!!, inboundWeekday!!)
    }

    private fun buildNightsLabel(from: Request): String {
        val header: String
        val numberNights = dateTimeUtils.daysBetween(from.outboundDate, from.inboundDate)
        // Counts of 0 and 1 both use the singular night resource; 2 and above use the plural one.
        if (numberNights > 1) {
            header = stringResources.formatString(R.string.key_place_detail_1plusnights, numberNights.toString())
        } else {
            header = stringResources.formatString(R.string.key_place_detail_1_night, numberNights.toString())
        }
        return header
    }

    // Prefers the locally cached estimate, falling back to the quote's own price
    private fun buildPriceLabel(from: Request): String? {
        val priceRecord = localPriceCache.getCheapestPrice(from.originId,
                from.destinationId,
                from.outboundDate,
                from.inboundDate,
                resourceLocaleProvider.localeCode,
                culturePreferencesRepository.market.code,
                from.quote.currencyId)
        // The cached price is rounded to the nearest whole unit (Math.round, so 123.5 becomes
        // 124), while the quote price is converted with toInt. Both are formatted with zero
        // decimals, and the label is null when neither price exists.
        return priceRecord?.let { currencyFormatter.getLocalizedCurrency(Math.round(it.price).toDouble(), true, 0) }
                ?: from.quote.roundedPrice?.let { currencyFormatter.getLocalizedCurrency(it.toInt().toDouble(), true, 0) }
    }

    private fun formatDate(date: Date?, format: Int): String? {
        return if (date == null) null else dateTimeFormatter.formatDateResource(date, format)
    }

    override fun map(from: Request): TimeLineItem {
        // Arguments are positional, so their order must match the TimeLineItem constructor. The
        // last two dates use the general date pattern, and the inbound one is null for one-way
        // quotes.
        return TimeLineItem(
            buildSearchConfig(from),
            buildTravelDates(from),
            buildDetailLine(from),
            buildPriceLabel(from),
            buildStopsLabel(from),
            from.direct,
            from.showFooter,
            from.destinationId,
            from.originId,
            formatDate(from.outboundDate, R.string.common_datepattern_general_date),
            formatDate(from.inboundDate, R.string.common_datepattern_general_date),
            from.showDivider
        )
    }

    data class Request(
        val quote: TimeLineQuote,
        val config: SearchConfig,
        val showFooter: Boolean,
        val showDivider: Boolean) {
        /**
         * These are computed from quote and config at construction. As body properties they are
         * left out of equals and hashCode, which compare only the four constructor values.
         */
        val destinationId: String? = config.getDestinationPlace()?.id
        val originId: String? = config.getOriginPlace()?.id
        val outboundDate: Date = quote.outboundDepartureDate
        val inboundDate: Date? = quote.inboundDepartureDate
        /**
         * A null inboundDate is what marks a quote as one-way throughout the mapper.
         */
        val hasInboundDate = inboundDate != null
        val direct: Boolean = quote.isDirect()
    }

}
