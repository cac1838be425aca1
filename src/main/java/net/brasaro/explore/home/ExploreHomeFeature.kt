/*
 * An abstract ScopedViewModel that a nested Factory builds from an ExploreHomeNavigationParam;
 * subclasses implement bindFeature to attach to an ExploreHomeFragment.
 */
package net.brasaro.explore.home

import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.app.presentation.explorehome.model.ExploreHomeNavigationParam

abstract class ExploreHomeFeature : ScopedViewModel() {
    interface Factory {
        fun create(param: ExploreHomeNavigationParam): ExploreHomeFeature
    }

    abstract fun bindFeature(featureExploreHome: ExploreHomeFragment)
}
