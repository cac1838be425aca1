/*
 * Dagger subcomponent, itself a ScopedViewModel, that a factory creates to inject the country list
 * fragment.
 */
package net.brasaro.canigo.countrylist

import dagger.Subcomponent
import net.brasaro.shell.component.ScopedViewModel

@Subcomponent
abstract class CountryListComponent : ScopedViewModel() {

    @Subcomponent.Factory
    interface Factory {
        fun create(): CountryListComponent
    }

    abstract fun inject(fragment: CountryListFragment)
}
