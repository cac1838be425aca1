/*
 * Turns one timeline quote plus its search configuration into a display item. It formats the
 * dates, the length of stay, the price and the stop label as localized strings. `map` calls the
 * private builders for each field. Each builder reads the values that `Request` derives once in
 * its constructor. Whether the trip is a return is decided only by whether the quote has an
 * inbound date, and that choice shapes the dates, the stay text and the search that runs on click.
 */
package net.brasaro.go.inspiration.service.obvatro.model

import java.util.Date

import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.R
import net.brasaro.go.inspiration.model.obvatro.TimeLineItem
import net.brasaro.go.inspiration.model.obvatro.service.TimeLineQuote
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter
import net.brasaro.go.sdk.flightssdk.model.SkyDate
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType
import net.brasaro.go.util.DateTimeUtilsWrapper
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * Maps TimeLineQuote objects to TimeLineItem objects, with their texts localized
 * for the language selected by the user.
 */
class TimelineQuoteToViewModelMapper internal constructor(private val localizationManager: LocalizationManager,
                                                          private val localPriceCache: LocalPriceCache,
                                                          private val dateTimeUtils: DateTimeUtilsWrapper) : Mapper<TimelineQuoteToViewModelMapper.Request, TimeLineItem> {

    /**
     * Apart from the main date text, both formatted dates use the general date pattern, so the
     * inbound one is null for a one-way quote.
     */
    override fun map(from: Request): TimeLineItem {
        return TimeLineItem(SearchConfigContractConverter.toContract(buildClickSearchConfig(from)), buildMainDateDisplayText(from), buildLengthOfStayDisplayText(from),
                buildPrice(from), buildDirectLabel(from), from.direct, from.showFooter,
                from.destinationPlaceId, from.originPlaceId,
                getLocalizedDate(from.outboundDate, R.string.common_datepattern_general_date),
                getLocalizedDate(from.inboundDate, R.string.common_datepattern_general_date),
                from.showDivider)
    }

    /**
     * For a one-way quote the inbound date is set to the outbound date, so the clicked search has
     * both dates on the same day.
     */
    private fun buildClickSearchConfig(from: Request): SearchConfig {
        return from.config.changeOutboundDate(SkyDate(from.outboundDate, SkyDateType.DAY))
                .changeInboundDate(SkyDate(if (from.isReturn) from.inboundDate else from.outboundDate, SkyDateType.DAY))
    }

    /**
     * A return trip shows both day-and-month values joined by the separator string, while a
     * one-way trip shows weekday and day-and-month joined by a comma. `requireNoNulls` throws
     * IllegalArgumentException if any formatted piece is null.
     */
    private fun buildMainDateDisplayText(from: Request): String {
        return if (from.isReturn) {
            val outboundDepartureDay = getLocalizedDate(from.outboundDate, R.string.trends_day_and_month_format)
            val inboundDepartureDay = getLocalizedDate(from.inboundDate, R.string.trends_day_and_month_format)
            localizationManager.getComplexString(R.string.common_separator, *arrayOf(outboundDepartureDay, inboundDepartureDay).requireNoNulls())
        } else {
            val outboundDepartureWeek = getLocalizedDate(from.outboundDate, R.string.trends_days_of_the_week_format)
            val outboundDepartureDay = getLocalizedDate(from.outboundDate, R.string.trends_day_and_month_format)
            localizationManager.getComplexString(R.string.common_comma_separator, *arrayOf(outboundDepartureWeek, outboundDepartureDay).requireNoNulls())
        }
    }

    /**
     * Null for one-way quotes; for returns it joins the weekday range and the night count with a
     * comma.
     */
    private fun buildLengthOfStayDisplayText(from: Request): String? {
        return if (from.isReturn)
            localizationManager.getComplexString(R.string.common_comma_separator, *arrayOf(getWeekdaysDisplayText(from), getNumberOfNights(from)))
        else
            null
    }

    private fun getWeekdaysDisplayText(from: Request): String {
        val outboundDepartureWeek = getLocalizedDate(from.outboundDate, R.string.trends_days_of_the_week_format)
        val inboundDepartureWeek = getLocalizedDate(from.inboundDate, R.string.trends_days_of_the_week_format)
        return localizationManager.getComplexString(R.string.common_separator, *arrayOf(outboundDepartureWeek, inboundDepartureWeek).requireNoNulls())
    }

    /**
     * The count comes from the days between the outbound and inbound dates. For example, 3 nights
     * picks the plural resource, while 1, or 0 for a same-day return, picks the singular one.
     */
    private fun getNumberOfNights(from: Request): String {
        val nights = dateTimeUtils.getDaysBetween(from.outboundDate, from.inboundDate)
        val subStringResourceId = if (nights > 1) R.string.key_place_detail_1plusnights else R.string.key_place_detail_1_night
        return localizationManager.getLocalizedString(subStringResourceId, nights.toString())
    }

    /**
     * The cache lookup uses the route, both dates, the selected market, the quote's currency and
     * the language's default locale. A cached price wins only if it formats to a non-null string.
     * Otherwise the quote's own price is used, and the result is null when both are missing.
     */
    private fun buildPrice(from: Request): String? {
        val cachedPrice = localPriceCache.getCheapestPrice(
                from.originPlaceId,
                from.destinationPlaceId,
                from.outboundDate,
                from.inboundDate,
                localizationManager.selectedMarket.code,
                from.quote.currencyId,
                localizationManager.selectedLanguage.defaultLocaleCode)
        if (cachedPrice != null) {
            // The cached value is rounded to a whole amount before formatting, e.g. 123.5 becomes
            // 124, and is shown with no decimals.
            val cachedPriceString = localizationManager.getLocalizedCurrency(Math.round(cachedPrice.price).toDouble(), true, 0)
            if (cachedPriceString != null)
                return cachedPriceString
        }
        // The fallback goes through `toInt` instead of rounding, so it can differ from what the
        // cached path would show.
        return from.quote.price?.let { localizationManager.getLocalizedCurrency(it.toInt().toDouble(), true, 0) }
    }

    /**
     * Any non-direct quote gets the one-or-more-stops label, whatever its real stop count.
     */
    private fun buildDirectLabel(from: Request): String {
        val localisedId = if (from.direct) R.string.common_direct else R.string.key_common_stops_1plus
        return localizationManager.getLocalizedString(localisedId)
    }

    /**
     * Passes null straight through so one-way quotes yield no inbound text.
     */
    private fun getLocalizedDate(date: Date?, pattern: Int): String? {
        return if (date == null) {
            null
        } else {
            localizationManager.getLocalizedDate(date, pattern)
        }
    }

    /**
     * Only the four constructor values define equality; the other fields are derived from `quote`
     * and `config`, so they stay consistent with it.
     */
    class Request(val quote: TimeLineQuote,
                  val config: SearchConfig,
                  val showFooter: Boolean,
                  val showDivider: Boolean) {

        val destinationPlaceId: String?
        val originPlaceId: String?
        val outboundDate: Date
        val inboundDate: Date?
        val isReturn: Boolean
        val direct: Boolean

        /**
         * An absent origin or destination place leaves its id null.
         */
        init {
            this.destinationPlaceId = config.destinationPlace?.id
            this.originPlaceId = config.originPlace?.id
            this.outboundDate = quote.outboundDepartureDate
            this.inboundDate = quote.inboundDepartureDate
            this.isReturn = inboundDate != null
            this.direct = quote.direct
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Request) return false

            val request = other as Request?

            return quote == request?.quote &&
                    config == request.config &&
                    showFooter == request.showFooter &&
                    showDivider == request.showDivider
        }

        /**
         * Hashes the same four values that equality compares, with each boolean counted as 1 or 0.
         */
        override fun hashCode(): Int {
            var result = quote.hashCode()
            result = 31 * result + config.hashCode()
            result = 31 * result + if (showFooter) 1 else 0
            result = 31 * result + if (showDivider) 1 else 0
            return result
        }

        override fun toString(): String {
            return "Request(quote=$quote, config=$config, showFooter=$showFooter, showDivider=$showDivider)"
        }
    }
}
