/*
 * Supplies the set of supported marketing agent ids by reading the comma-separated remote string
 * on every call. Items are lowercased and trimmed, so " Flot,ABC" becomes {"flot", "abc"}.
 */
package net.brasaro.flights.config.providers2

import net.brasaro.flights.config.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class SupportedMarketingAgentIdsProvider(
    private val acgConfigurationRepository: ACGConfigurationRepository
) : () -> Set<String> {
    override fun invoke(): Set<String> =
        acgConfigurationRepository.getString(R.string.config_flights_supported_fare_family_partners)
            .split(",")
            .map { it.lowercase().trim() }
            .toSet()
}
