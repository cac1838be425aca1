/*
 * A Dagger subcomponent, held as a view model, that injects the explore-trips widget fragment and
 * is created through its Builder.
 */
package net.brasaro.exploretrips.widget.fragment

import dagger.Subcomponent
import net.brasaro.shell.component.ScopedViewModel

@Subcomponent
abstract class ExploreTripsWidgetComponent : ScopedViewModel() {

    abstract fun injectInto(exploreTripsWidgetFragment: ExploreTripsWidgetFragment)

    interface Builder {
        fun build(): ExploreTripsWidgetComponent
    }

}
