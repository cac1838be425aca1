/*
 * Allows the flights config screen only when the boolean config flag is on, the itinerary has no
 * ad information, and it is not a mash-up.
 */
package net.brasaro.hokkaido.features.commons.view.tap

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class FlightsConfigChecker(private val acgConfigurationRepository: ACGConfigurationRepository) {

    fun shouldShowFlightsConfig(itinerary: Itinerary): Boolean =
        acgConfigurationRepository.getBoolean(R.string.config_flights_config_enabled)
            && itinerary.adInformation == null
            && !itinerary.isMashUp
}
