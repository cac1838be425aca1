/*
 * Scoped view model holding the country picker's injection graph; a factory builds it from the
 * navigation parameter, and it then injects the fragment.
 */
package net.brasaro.payments.presentation.countryselection

import net.brasaro.shell.component.ScopedViewModel

abstract class CountrySelectionComponent : ScopedViewModel() {

    interface ComponentFactory {
        fun create(navigationParam: CountrySelectionNavigationParam) : CountrySelectionComponent
    }

    abstract fun inject(featureCountrySelection: CountrySelectionFragment)
}
