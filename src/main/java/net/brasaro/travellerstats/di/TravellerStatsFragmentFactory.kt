/*
 * Supplies a lambda that creates the traveller stats fragment from a navigation parameter. The
 * parameter must be a TravellerStatsNavigationParam, or the cast throws ClassCastException.
 */
package net.brasaro.travellerstats.di

import androidx.fragment.app.Fragment
import net.brasaro.shell.navigation.param.travellerstats.TravellerStatsNavigationParam
import net.brasaro.travellerstats.TravellerStatsFragment

abstract class TravellerStatsFragmentFactory {

    companion object {
        fun fragmentFactory(): (navigationParam: Any) -> Fragment = { navigationParam ->
            TravellerStatsFragment.newInstance(navigationParam as TravellerStatsNavigationParam)
        }
    }

}
