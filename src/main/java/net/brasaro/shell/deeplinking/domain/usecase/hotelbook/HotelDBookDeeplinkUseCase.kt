/*
 * Resolves a hotel booking deeplink into a HotelDBookParam and opens hotel booking through the
 * navigation router. loadParameter reads the dates, hotel id, guests, rooms and price
 * representation from the query parameters. It normalises both dates through the formatter and
 * builds the result inside a Single. The validator, macro resolver, scheduler and analytics logger
 * are handed to the base class constructor.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook

import android.content.Context
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.Calendar
import net.brasaro.app.domain.common.providers.LegacyNavigationHelper
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam

class HotelDBookDeeplinkUseCase(
    deepLinkParameterValidator: ParameterResolver,
    navigationHelper: LegacyNavigationHelper,
    private val shellNavigationHelper: NavigationRouter,
    private val deeplinkMacroGenerator: MacroResolver,
    private val deeplinkParameterGlobalValidator: GlobalValidator,
    navigationScheduler: Scheduler,
    private val deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger,
    private val yearMonthDayDateFormatter: DateFormatter
) : AbstractDeeplinkPageUseCase<HotelDBookParam>(
    deepLinkParameterValidator,
    deeplinkMacroGenerator,
    deeplinkParameterGlobalValidator,
    navigationScheduler,
    deeplinkAnalyticsLogger
) {

    override fun navigateTo(context: Context, hotelParams: HotelDBookParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        shellNavigationHelper.navigateToHotelBooking(context, hotelParams, deeplinkAnalyticsContext)
    }

    /**
     * Check-in parsing runs eagerly, so a missing or unreadable checkindate throws when this
     * method is called rather than erroring the Single. Fields read inside fromCallable turn a
     * missing key or a non-numeric guests or rooms value into a Single error.
     */
    override fun loadParameter(deeplinkAnalyticsContext: DeeplinkAnalyticsContext): Single<HotelDBookParam> {
        val checkInDateString = deeplinkAnalyticsContext.queryParams!!["checkindate"]!!
        val checkInDate = yearMonthDayDateFormatter.parse(checkInDateString)!!
        // Without a readable check-out date the stay defaults to one night
        val checkOutDate = deeplinkAnalyticsContext.queryParams!!["checkoutdate"]?.let {
            // If parse returns null for a value that is present, the elvis still falls back to a
            // one-night stay.
            yearMonthDayDateFormatter.parse(it)
        } ?: run {
            val calendar = Calendar.getInstance()
            calendar.time = checkInDate
            // Calendar rolls over month and year boundaries, so a check-in on the last day of a
            // month gives a check-out on the first day of the next.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            calendar.time
        }
        return Single.fromCallable {
            // hotelid fills both the first and the seventh arguments. The last argument is the
            // current time in milliseconds, taken when the callable runs on subscription.
            HotelDBookParam(
                deeplinkAnalyticsContext.queryParams!!["hotelid"]!!,
                yearMonthDayDateFormatter.format(checkInDate)!!,
                yearMonthDayDateFormatter.format(checkOutDate)!!,
                deeplinkAnalyticsContext.queryParams!!["guests"]!!.toInt(),
                deeplinkAnalyticsContext.queryParams!!["rooms"]!!.toInt(),
                deeplinkAnalyticsContext.queryParams!!["pricerepresentation"]!!,
                deeplinkAnalyticsContext.queryParams!!["hotelid"]!!,
                System.currentTimeMillis()
            )
        }
    }

    override fun getName(): String {
        return "hotelsdetails"
    }
}
