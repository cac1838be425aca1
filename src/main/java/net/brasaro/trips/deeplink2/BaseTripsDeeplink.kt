/*
 * Handles incoming trips booking deeplinks, where each subclass picks the target page through
 * getLandingPage. loadParameter reads the booking id and the optional source, booking type and
 * feature query values into a TripsBwSDeepLinkParam, wrapped in a TripsNavigationParam. navigateTo
 * checks two configuration flags. When both are on, it logs a mini event typed by the landing page
 * and opens trips; otherwise it opens home with one shared HomeNavigationParam. getLandingPage is
 * read in both steps, so a subclass should return the same page each time.
 */
package net.brasaro.trips.deeplink2

import android.content.Context
import io.reactivex.Scheduler
import io.reactivex.Single
import net.brasaro.schemas.TripsDeeplink
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.AbstractDeeplinkPageUseCase
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.app.entity.home.HomeNavigationParam
import net.brasaro.shell.navigation.param.trips.TripDeepLinkLandingPage
import net.brasaro.shell.navigation.param.trips.TripsBwSDeepLinkParam
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.trips.R
import net.brasaro.trips.deeplink.DeeplinkFactory

/**
 * The superclass takes the macro resolver before the global validator, so those two arguments are
 * passed on in a different order from the one declared here.
 */
abstract class BaseTripsDeeplink(
    deeplinkParameterValidator: ParameterResolver,
    private val shellNavigationHelper: NavigationRouter,

    deeplinkParameterGlobalValidator: GlobalValidator,
    deeplinkMacroGenerator: MacroResolver,
    navigationScheduler: Scheduler,
    deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val miniEventsLogger: MiniEventsLogger,
) : AbstractDeeplinkPageUseCase<TripsNavigationParam>(
    deeplinkParameterValidator,
    deeplinkMacroGenerator,
    deeplinkParameterGlobalValidator,
    navigationScheduler,
    deeplinkAnalyticsLogger,
) {

    /**
     * Created on first use by getHomeNavigationParam and then reused, so every home fallback from
     * this instance gets the same object.
     */
    private val homeParamLazy = lazy { HomeNavigationParam() }

    abstract fun getLandingPage(): TripDeepLinkLandingPage

    /**
     * Both booking details pages log as TRIP_DETAIL_BOOKING_DETAILS, so analytics cannot tell
     * check-in details apart from booking details. Any page not listed logs as
     * UNSET_DEEPLINK_TYPE.
     */
    private fun toDeeplinkType(tripDeepLinkLandingPage: TripDeepLinkLandingPage): TripsDeeplink.DeeplinkType {
        return when (tripDeepLinkLandingPage) {
            TripDeepLinkLandingPage.TRIP_DETAIL -> TripsDeeplink.DeeplinkType.TRIP_DETAIL
            TripDeepLinkLandingPage.TRIP_DETAIL_HELP_CENTRE -> TripsDeeplink.DeeplinkType.TRIP_DETAIL_HELP_CENTRE
            TripDeepLinkLandingPage.TRIP_DETAIL_BOOKING_DETAILS,
            TripDeepLinkLandingPage.TRIP_BOOKING_DETAILS_CHECK_IN_DETAILS ->
                TripsDeeplink.DeeplinkType.TRIP_DETAIL_BOOKING_DETAILS
            else -> TripsDeeplink.DeeplinkType.UNSET_DEEPLINK_TYPE
        }
    }

    public override fun navigateTo(
        context: Context,
        navigationParam: TripsNavigationParam,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext,
    ) {
        // Both flags must be true. With config_trips on but config_bws_deeplink_enabled off, the
        // user lands on home and no mini event is logged.
        if (acgConfigurationRepository.getBoolean(R.string.config_trips) &&
            acgConfigurationRepository.getBoolean(R.string.config_bws_deeplink_enabled)
        ) {
            miniEventsLogger.logMiniEvent(
                DeeplinkFactory.createDeeplink(
                    toDeeplinkType(
                        getLandingPage(),
                    ),
                ),
            )
            shellNavigationHelper.navigateToTrips(context, navigationParam, deeplinkAnalyticsContext, true)
        } else {
            shellNavigationHelper.navigateToHome(context, getHomeNavigationParam(), deeplinkAnalyticsContext, true)
        }
    }

    override fun loadParameter(deeplinkAnalyticsContext: DeeplinkAnalyticsContext): Single<TripsNavigationParam> {
        // queryParams may be null; the id is then null and the check below rejects it.
        val skyscannerBookingId = deeplinkAnalyticsContext.queryParams?.get(SKYSCANNER_BOOKING_ID)

        // The exception is thrown at call time rather than returned as a failed Single. An empty
        // value such as skyscannerbookingid= is rejected the same way as a missing one.
        if (skyscannerBookingId == null || skyscannerBookingId.isEmpty()) {
            throw IllegalArgumentException("Skyscanner booking id should not be null")
        }
        val landingPage = getLandingPage()

        val source = deeplinkAnalyticsContext.queryParams?.get(SOURCE)
        val bookingType = deeplinkAnalyticsContext.queryParams?.get(BOOKING_TYPE)
        val feature = deeplinkAnalyticsContext.queryParams?.get(FEATURE)
        val param = TripsBwSDeepLinkParam(landingPage, skyscannerBookingId, source, bookingType, feature)
        // No trip UUID is set here because the booking id inside param identifies the booking. The
        // last flag is false, unlike the true used by TripIdDeeplink.
        return Single.just(TripsNavigationParam(null, param, false))
    }

    fun getHomeNavigationParam(): HomeNavigationParam {
        return homeParamLazy.value
    }

    companion object {
        // Query parameter keys read from the deeplink
        private const val SKYSCANNER_BOOKING_ID = "skyscannerbookingid"
        private const val SOURCE = "source"
        private const val BOOKING_TYPE = "bookingtype"
        private const val FEATURE = "feature"
    }
}
