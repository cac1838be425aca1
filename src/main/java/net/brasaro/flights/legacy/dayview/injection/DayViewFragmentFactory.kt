/*
 * Builds day-view fragments from navigation params and supplies the day view's search-config
 * cache, event logger and configuration repository. fragmentCreator returns a lambda that checks
 * the runtime type of the param it is given. A legacy param is unpacked field by field into
 * DayViewParentFragment.newInstanceFromConfig. The newer param is passed whole to
 * newInstanceFromNavigationParam. Both paths use DefaultBundleProvider, and the factory itself
 * keeps no state.
 */
package net.brasaro.flights.legacy.dayview.injection

import androidx.fragment.app.Fragment
import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam
import net.brasaro.go.core.util.JsonUtil
import net.brasaro.go.dayview.configuration.DayViewACGConfiguration
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository
import net.brasaro.go.dayview.di.DayViewParentFragment
import net.brasaro.go.dayview.di.DefaultBundleProvider
import net.brasaro.go.dayview.logging.DayViewEventLogger
import net.brasaro.go.dayview.logging.DelegatingDayViewEventLogger
import net.brasaro.go.flights.dayview.searchconfig.DayViewSearchConfigCache
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk
import net.brasaro.go.platform.flights.util.DefaultSearchConfigFactory
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.util.datetime.GoCalendar

class DayViewFragmentFactory {

    /**
     * The fields go in by position, so their order here must match newInstanceFromConfig's
     * parameter order; swapping two Booleans such as isDirectOnly and clearCache would still
     * compile.
     */
    private fun buildLegacyFragment(legacyFlightsDayViewNavigationParam: LegacyFlightsDayViewNavigationParam): Fragment =
        DayViewParentFragment.newInstanceFromConfig(
            legacyFlightsDayViewNavigationParam.searchConfig,
            legacyFlightsDayViewNavigationParam.isDirectOnly,
            legacyFlightsDayViewNavigationParam.airlineIds,
            legacyFlightsDayViewNavigationParam.flightsDayViewFilterParameters,
            legacyFlightsDayViewNavigationParam.clearCache,
            legacyFlightsDayViewNavigationParam.isFlexibleTicketsOnly,
            DefaultBundleProvider
        )

    fun createFragment(flightsDayViewNavigationParam: FlightsDayViewNavigationParam): Fragment =
        DayViewParentFragment.newInstanceFromNavigationParam(flightsDayViewNavigationParam, DefaultBundleProvider)

    /**
     * The lambda takes Any? so one creator can serve both param types. A null param, or any other
     * type, throws a plain Exception instead of producing a fallback fragment.
     */
    fun fragmentCreator(): (Any?) -> Fragment = { navigationParam ->
        when (navigationParam) {
            is LegacyFlightsDayViewNavigationParam -> buildLegacyFragment(navigationParam)
            is FlightsDayViewNavigationParam -> createFragment(navigationParam)
            else -> throw Exception("Invalid parameter.")
        }
    }

    /**
     * Each call builds a new cache from the given collaborators, with JsonUtil.defaultMapper()
     * passed as the last argument.
     */
    fun provideSearchConfigRepository(
        searchConfigStringStorage: Storage<String>,
        searchConfigConverterFromSdkToStored: SearchConfigConverterFromSdkToStored,
        searchConfigConverterFromStoredToSdk: SearchConfigConverterFromStoredToSdk,
        calendar: GoCalendar,
        searchConfigFactory: DefaultSearchConfigFactory
    ): DayViewSearchConfigCache =
        DayViewSearchConfigCache(
            searchConfigStringStorage,
            searchConfigConverterFromSdkToStored,
            searchConfigConverterFromStoredToSdk,
            calendar,
            searchConfigFactory,
            JsonUtil.defaultMapper()
        )

    /**
     * Hands back the same instance, typed as DayViewEventLogger, with no wrapping.
     */
    fun provideCoordinator(coordinator: DelegatingDayViewEventLogger): DayViewEventLogger = coordinator

    /**
     * Like provideCoordinator, returns its argument unchanged under the repository interface.
     */
    fun provideDayViewConfiguration(defaultDayViewACGConfigurationRepository: DayViewACGConfiguration): DayViewACGConfigurationRepository =
        defaultDayViewACGConfigurationRepository
}
