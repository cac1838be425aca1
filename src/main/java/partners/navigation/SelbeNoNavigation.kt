/*
 * Declares the navigation contract for the SelbeNo screen as a scoped view model. A builder takes
 * SelbeNoNavigationParams and builds an instance, which is then bound to the screen's fragment and
 * its classic footer view.
 */
package partners.navigation

import net.brasaro.flights.partners.navigation.SelbeNoNavigationParams
import net.brasaro.flights.partners.presentation.SelbeNoFragment
import net.brasaro.flights.partners.presentation.footer.SelbeNoClassicFooterView
import net.brasaro.shell.component.ScopedViewModel

abstract class SelbeNoNavigation : ScopedViewModel() {
    interface SelbeNoNavigationBuilder {
        fun setParams(params: SelbeNoNavigationParams): SelbeNoNavigationBuilder

        fun build(): SelbeNoNavigation
    }

    abstract fun bindFragment(fragment: SelbeNoFragment)

    abstract fun bindFooterView(footerView: SelbeNoClassicFooterView)
}
