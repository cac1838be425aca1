/*
 * Binds the shared trips booking deeplink flow to the trip detail help centre page under the name
 * tripdetailhelpcentre. BaseTripsDeeplink does the parameter parsing, the configuration check and
 * the navigation.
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

class TripDetailHelpCentreDeeplink(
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
     * TRIP_DETAIL_HELP_CENTRE maps one to one onto its own analytics type, so the mini event names
     * this page directly.
     */
    override fun getLandingPage(): TripDeepLinkLandingPage = TripDeepLinkLandingPage.TRIP_DETAIL_HELP_CENTRE

    override fun getName(): String = "tripdetailhelpcentre"
}
