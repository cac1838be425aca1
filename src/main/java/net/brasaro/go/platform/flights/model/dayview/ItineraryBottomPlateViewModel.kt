/*
 * Immutable display model for an itinerary's bottom plate, built by its nested Builder. The
 * Builder takes raw inputs plus feature flags and reads the currency from
 * CulturePreferencesRepository at build time. It collapses two flags into a single
 * FlexibilityOption.
 */
package net.brasaro.go.platform.flights.model.dayview

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.AgentFarePolicy
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.ShortBaggagePolicy
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.model.Currency
import java.util.Date

data class ItineraryBottomPlateViewModel(
    val price: Double?,
    val currency: Currency,
    val passengerCount: Int,
    val lastUpdatedAt: Date?,
    val baggagePolicy: ShortBaggagePolicy?,
    val farePolicy: AgentFarePolicy?,
    val showSelfTransferWarning: Boolean,
    val showSaveFlightIcon: Boolean,
    val isFlightSaved: Boolean,
    val flexibilityOption: FlexibilityOption,
    val hasFlexibleTicketOptions: Boolean
) {
    /**
     * Only one option is shown per plate. NONE means neither the experiment nor flexible tickets
     * apply.
     */
    enum class FlexibilityOption {
        NONE, BAGGAGE_AND_FARE_POLICY, COVID_FLEXIBLE_TICKET
    }

    class Builder(
        private val price: Double?,
        private val passengerCount: Int,
        private val lastUpdatedAt: Date?,
        private val baggagePolicy: ShortBaggagePolicy?,
        private val farePolicy: AgentFarePolicy?,
        private val baggageAndFarePolicyExperiment: Boolean,
        private val showSelfTransferWarning: Boolean,
        private val showSaveFlightIcon: Boolean,
        private val isFlightSaved: Boolean,
        private val culturePreferencesRepository: CulturePreferencesRepository,
        private val canShowFlexibleTickets: Boolean,
        private val hasFlexibleTicketOptions: Boolean
    ) {

        /**
         * Currency is read from the repository on each call, so two builds from the same Builder
         * can differ in currency if the preference changes between them.
         */
        fun build() = ItineraryBottomPlateViewModel(
            price = price,
            currency = culturePreferencesRepository.currency,
            passengerCount = passengerCount,
            lastUpdatedAt = lastUpdatedAt,
            baggagePolicy = baggagePolicy,
            farePolicy = farePolicy,
            showSelfTransferWarning = showSelfTransferWarning,
            showSaveFlightIcon = showSaveFlightIcon,
            isFlightSaved = isFlightSaved,
            flexibilityOption = when {
                // The experiment flag wins over canShowFlexibleTickets, so with both true the
                // result is BAGGAGE_AND_FARE_POLICY. COVID_FLEXIBLE_TICKET is chosen only when the
                // experiment is off, while hasFlexibleTicketOptions passes through unchanged
                // either way.
                baggageAndFarePolicyExperiment -> FlexibilityOption.BAGGAGE_AND_FARE_POLICY
                canShowFlexibleTickets -> FlexibilityOption.COVID_FLEXIBLE_TICKET
                else -> FlexibilityOption.NONE
            },
            hasFlexibleTicketOptions = hasFlexibleTicketOptions
        )
    }
}
