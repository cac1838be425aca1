/*
 * Builds navigation objects from their dependencies, and each call returns a new instance. The
 * tracker provider takes a RumNavigationHelper, which is the type provideRumPageLoadNameMapper
 * returns. So that mapper is needed before the tracker can be built.
 */
package net.brasaro.shell.di.navigation

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.di2.NavigationRumTracker
import net.brasaro.shell.di2.PageLoadNameMappingHelperImpl
import net.brasaro.shell.minievents2.RumMiniEventsLogger
import net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder
import net.brasaro.shell.navigation.rum.FragmentRumListener
import net.brasaro.shell.navigation.rum.RumNavigationHelper
import net.brasaro.shell.util.datetime.CurrentTime

class NavigationModule2 {

    fun provideGlobalNavState(): TabNavigationHolder = TabNavigationHolder()

    fun provideRumPageLoadNameMapper(acgConfigurationRepository: ACGConfigurationRepository): RumNavigationHelper {
        return PageLoadNameMappingHelperImpl(acgConfigurationRepository)
    }

    /**
     * Returns the tracker typed only as FragmentRumListener, so callers see just that interface.
     */
    fun provideRumPageLoadTracker(rumMiniEventsLogger: RumMiniEventsLogger, pageLoadNameMappingHelper: RumNavigationHelper, currentTime: CurrentTime): FragmentRumListener {
        return NavigationRumTracker(rumMiniEventsLogger, pageLoadNameMappingHelper, currentTime)
    }
}
