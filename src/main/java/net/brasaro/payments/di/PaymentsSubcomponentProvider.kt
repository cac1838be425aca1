/*
 * Declares the factories that the payments screens use to build their own injection scopes.
 */
package net.brasaro.payments.di

import net.brasaro.payments.presentation.carddetails.CardDetailsPresenter
import net.brasaro.payments.presentation.countryselection.CountrySelectionComponent
import net.brasaro.payments.presentation.savedpaymentmethods.SavedPaymentMethodsInjector

/**
 * Provides subcomponent factories for Payments components
 */

interface PaymentsSubcomponentProvider {

    /**
     * Factory for the card details screen's scope.
     */
    fun cardDetailsComponentFactory(): CardDetailsPresenter.Factory

    /**
     * Factory for the saved payment methods screen's scope.
     */
    fun savedPaymentMethodsComponentFactory(): SavedPaymentMethodsInjector.Factory

    /**
     * Factory for the country selection scope.
     */
    fun countrySelectionComponentFactory(): CountrySelectionComponent.ComponentFactory
}
