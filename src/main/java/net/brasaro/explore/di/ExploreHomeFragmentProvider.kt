/*
 * Builds explore home fragments for navigation. The cast throws unless the argument is an
 * ExploreHomeNavigationParam.
 */
package net.brasaro.explore.di

import androidx.fragment.app.Fragment
import net.brasaro.explore.home.ExploreHomeFragment
import net.brasaro.app.presentation.explorehome.model.ExploreHomeNavigationParam

class ExploreHomeFragmentProvider {

    fun getFragmentFactory(): (param: Any?) -> Fragment =
        { ExploreHomeFragment.newInstance(it as ExploreHomeNavigationParam) }
}
