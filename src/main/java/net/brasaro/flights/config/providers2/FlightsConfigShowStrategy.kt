/*
 * Decides whether a search result qualifies for the flights config flow and picks which supported
 * booking agent id identifies it. Eligibility combines the remote master switch, passenger counts,
 * mashup and sponsored flags, a single carrier, and overlap with the configured partner ids.
 */
package net.brasaro.flights.config.providers2

import net.brasaro.flights.config.R
import net.brasaro.flights.config.contract.search.SearchConfigResolver
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class FlightsConfigShowStrategy(
    acgConfigurationRepository: ACGConfigurationRepository,
    private val provideSupportedMarketingAgentIds: SupportedMarketingAgentIdsProvider
) : SearchConfigResolver {

    /**
     * Read once at construction, so a later change to the switch does not affect an existing
     * instance.
     */
    private val enabled: Boolean = acgConfigurationRepository.getBoolean(R.string.config_flights_config_enabled)

    /**
     * Carrier ids are compared case-insensitively, so ["BA", "ba"] counts as one carrier and
     * passes, while ["BA", "LH"] fails. The agent check passes when at least one lowercased id is
     * in the configured set.
     */
    override fun isSearchEligible(
        numberOfAdults: Int,
        numberOfChildren: Int,
        numberOfInfants: Int,
        availableMarketingAgentIds: List<String>,
        availableMarketingCarrierIds: List<String>,
        isMashup: Boolean,
        isSponsored: Boolean
    ): Boolean = enabled
        && numberOfAdults > 0
        && numberOfChildren == 0
        && numberOfInfants == 0
        && !isMashup
        && availableMarketingCarrierIds
            .lowercaseAll()
            .distinct()
            .size == 1
        && availableMarketingAgentIds
            .lowercaseAll()
            .intersect(provideSupportedMarketingAgentIds()).any()
        && !isSponsored

    /**
     * Returns the first supported agent id in the order of the input list, in lowercase. It throws
     * when none match, so callers must check eligibility first.
     */
    override fun buildSearchKey(marketingAgentIds: List<String>): String {
        return marketingAgentIds
            .lowercaseAll()
            .intersect(provideSupportedMarketingAgentIds())
            .firstOrNull()
            ?: throw IllegalStateException(
                "None of the marketing agent IDs are supported - call canShowItinerary(...) before navigating."
            )
    }

    private fun List<String>.lowercaseAll() = this.map { it.lowercase() }
}
