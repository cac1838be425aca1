/*
 * Binds the shared trips booking deeplink flow to the check-in details page under the name
 * tripbookingdetailscheckindetails. BaseTripsDeeplink does the parameter parsing, the
 * configuration check and the navigation.
 */
package net.brasaro.trips.deeplink2

import io.reactivex.Scheduler
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.trips.TripDeepLinkLandingPage

class TripBookingDetailsCheckInDetailsDeeplink(
    deeplinkParameterValidator: ParameterResolver,
    shellNavigationHelper: NavigationRouter,

    deeplinkParameterGlobalValidator: GlobalValidator,
    deeplinkMacroGenerator: MacroResolver,
    navigationScheduler: Scheduler,
    deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger,
    acgConfigurationRepository: ACGConfigurationRepository,
    miniEventsLogger: MiniEventsLogger,
) : BaseTripsDeeplink(
    deeplinkParameterValidator,
    shellNavigationHelper,
    deeplinkParameterGlobalValidator,
    deeplinkMacroGenerator,
    navigationScheduler,
    deeplinkAnalyticsLogger,
    acgConfigurationRepository,
    miniEventsLogger,
) {

    /**
     * This page goes into TripsBwSDeepLinkParam unchanged, but the base class logs it with the
     * same TRIP_DETAIL_BOOKING_DETAILS analytics type as TripBookingDetailsDeeplink.
     */
    override fun getLandingPage(): TripDeepLinkLandingPage =
        TripDeepLinkLandingPage.TRIP_BOOKING_DETAILS_CHECK_IN_DETAILS

    override fun getName(): String = "tripbookingdetailscheckindetails"
}
