/*
 * Declares the injection component for the traveller stats screen: its builder takes the
 * navigation parameter and builds the component, which then injects the fragment.
 */
package net.brasaro.travellerstats.di

import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.navigation.param.travellerstats.TravellerStatsNavigationParam
import net.brasaro.travellerstats.TravellerStatsFragment

abstract class TravellerStatsComponent : ScopedViewModel() {

    abstract fun inject(travellerStatsFragment: TravellerStatsFragment)

    interface TravellerStatsComponentBuilder {
        fun navigationParam(navigationParam: TravellerStatsNavigationParam): TravellerStatsComponentBuilder

        fun build(): TravellerStatsComponent
    }
}
