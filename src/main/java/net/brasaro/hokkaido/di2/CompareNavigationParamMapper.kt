/*
 * Maps a navigation param to a FlightsCompareCoreFragment through one shared instance.
 */
package net.brasaro.hokkaido.di2

import androidx.fragment.app.Fragment
import net.brasaro.hokkaido.compare.launch.factory.FlightsCompareCoreFragment
import net.brasaro.shell.navigation.param.hokkaido.FlightsCompareNavigationParam

internal class CompareNavigationParamMapper : Function1<Any, Fragment> {
    /**
     * Any param that is not a FlightsCompareNavigationParam throws ClassCastException here.
     */
    override fun invoke(navParam: Any): Fragment =
        FlightsCompareCoreFragment.newInstance(navParam as FlightsCompareNavigationParam)

    companion object {
        // @JvmField lets Java read this as a static field.
        @JvmField
        val instance = CompareNavigationParamMapper()
    }
}
