/*
 * Holds whether partner tickets are flexible, as one of two states.
 */
package net.brasaro.flights.partners.presentation

data class PartnersFlexibleTicketsDisclaimerViewModel(val flexibilityState: FlexibilityState) {
    enum class FlexibilityState {
        NOT_FLEXIBLE, FLEXIBLE
    }
}
