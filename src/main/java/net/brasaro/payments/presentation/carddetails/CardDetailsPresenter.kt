package net.brasaro.payments.presentation.carddetails

import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.navigation.param.payments.CardDetailsNavigationParam

/**
 * An abstract class defining the responsibilites of the Card Details Presenter
 */
abstract class CardDetailsPresenter : ScopedViewModel() {

    /**
     * Associates a view with the presenter.
     *
     * @param featureCardDetails The Card Details Fragment which should be bound to the presenter.
     */
    abstract fun bindFeature(featureCardDetails: CardDetailsFragment)

    interface Factory {
        // The parameter is nullable, so implementations must cope with being created without
        // navigation data.
        fun create(navigationParam: CardDetailsNavigationParam?): CardDetailsPresenter
    }
}
