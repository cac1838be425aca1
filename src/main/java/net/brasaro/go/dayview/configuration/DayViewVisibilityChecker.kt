package net.brasaro.go.dayview.configuration

import net.brasaro.shell.localization.manager.CulturePreferencesRepository

/**
 * Responsible for applying complex market and ACG configs.
 */
class DayViewVisibilityChecker(private val dayViewACGConfigurationRepository: DayViewACGConfigurationRepository,
                               private val culturePreferencesRepository: CulturePreferencesRepository) {


    /**
     * Handles market capability and visibility based on both market and ACG config.
     *
     * @return true if the market supports showing FP and the ACG config allows it, otherwise false
     */
    fun shouldShowFlexibleTickets(): Boolean {
        // Market code "FR" never shows flexible tickets, whatever the ACG flags say. Otherwise the
        // baggage and fare policy flag must be off and the flexible tickets flag on.
        val fpEnabledMarket = culturePreferencesRepository.market.code != "FR"

        // FP only available if Baggage config off and Flexible on
        return (fpEnabledMarket && !dayViewACGConfigurationRepository.isBaggageAndFarePolicyEnabled && dayViewACGConfigurationRepository.isFlexibleTicketsEnabled)
    }
}
