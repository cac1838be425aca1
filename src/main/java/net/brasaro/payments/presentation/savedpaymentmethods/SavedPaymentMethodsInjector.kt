/*
 * View model that injects SavedPaymentMethodsFragment; its nested Factory builds it, so the
 * injector lives in view-model scope.
 */
package net.brasaro.payments.presentation.savedpaymentmethods

import net.brasaro.shell.component.ScopedViewModel

abstract class SavedPaymentMethodsInjector : ScopedViewModel() {

    abstract fun inject(featureSavedPaymentMethods: SavedPaymentMethodsFragment)

    interface Factory {

        fun create(): SavedPaymentMethodsInjector
    }
}
