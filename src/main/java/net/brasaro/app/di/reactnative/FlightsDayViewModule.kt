/*
 * Builds the React Native screen navigator for the flights day view. It hands the legacy and shell
 * navigation helpers, plus the recent-searches mapper, to ReactNativeScreenNavigator, which is
 * exposed as a NavigationHandler.
 */
package net.brasaro.app.di.reactnative

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper
import net.brasaro.app.di.dayview.RecentSearchesFlightsMapper
import net.brasaro.app.reactnative.navigation.ReactNativeScreenNavigator
import net.brasaro.reactnative.contract.navigation.NavigationHandler
import net.brasaro.shell.di2.NavigationRouter

class FlightsDayViewModule {

    fun createFlightsDayViewNavigator(
        navigationHelper: LegacyNavigationHelper,
        shellNavigationHelper: NavigationRouter,
        flightsDayViewRNParamsFactory: RecentSearchesFlightsMapper
    ): NavigationHandler {
        return ReactNativeScreenNavigator(navigationHelper, shellNavigationHelper, flightsDayViewRNParamsFactory)
    }
}
