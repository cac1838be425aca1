package net.brasaro.flights.config.validation

import net.brasaro.flights.config.contract.validation.StringListChecker

/**
 * An empty carrier list is accepted, because nothing in it matches.
 */
class DefaultCarrierIdValidator : StringListChecker {
    // Rejects itineraries that contain the carrier with ID "-32741".
    override fun accepts(itineraryCarrierIds: List<String>): Boolean =
        itineraryCarrierIds.none { it == "-32741" }
}
