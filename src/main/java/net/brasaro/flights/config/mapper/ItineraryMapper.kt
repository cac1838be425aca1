/*
 * Turns an ItineraryDto into an Itinerary entity by handing legs, pricing options, carrier safety
 * and flexible ticket policies to injected mappers. Carrier safety and flex info are also gated by
 * boolean flags read from ACGConfigurationRepository. Flex info is built once per itinerary and
 * passed both to every pricing option and to the itinerary itself. Fare families are always empty,
 * and the fare stitching id is always an empty string.
 */
package net.brasaro.flights.config.mapper

import net.brasaro.flights.config.R
import net.brasaro.flights.config.data.dto.FlexibleTicketPolicy
import net.brasaro.flights.config.data.dto.ItineraryDto
import net.brasaro.flights.config.data.dto.OperatingCarrierSafetyAttributes
import net.brasaro.flights.config.entity.CarrierFlexInfo
import net.brasaro.flights.config.entity.CarrierSafety2
import net.brasaro.flights.config.entity.Itinerary
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class ItineraryMapper(
    private val mapSonarLegToLeg: LegMapper,
    private val mapPricingOptions: PricingOptionMapper,
    private val mapSonarCarrierSafetyToCarrierSafety: SafetyAttributesMapper,
    private val mapSonarFlexibleTicketPoliciesToCarrierFlexInfo: FlexInfoMapper,
    private val acgConfigurationRepository: ACGConfigurationRepository
) : (ItineraryDto) -> Itinerary {

    /**
     * Yields an empty list both when the attributes are null and when the carrier safety flag is
     * off. The flag is read only for a non-null list, because takeIf runs only on a non-null
     * receiver.
     */
    private fun mapCarrierSafety(operatingCarrierSafetyAttributes: List<OperatingCarrierSafetyAttributes>?): List<CarrierSafety2> {
        return operatingCarrierSafetyAttributes?.takeIf {
            acgConfigurationRepository.getBoolean(R.string.config_flights_config_carrier_safety_enabled)
        }?.map { mapSonarCarrierSafetyToCarrierSafety(it) } ?: emptyList()
    }

    // Returns null when the flexible ticket feature is switched off.
    private fun mapFlexInfo(flexibleTicketPolicies: List<FlexibleTicketPolicy>?): List<CarrierFlexInfo>? {
        // Policies are mapped before the flag is checked, so the mapping runs even when the result
        // is then dropped. A null input becomes an empty list, so with the flag on the result is
        // never null.
        val flexInfo = flexibleTicketPolicies?.map { policy ->
            mapSonarFlexibleTicketPoliciesToCarrierFlexInfo(policy)
        } ?: emptyList()

        return if (acgConfigurationRepository.getBoolean(R.string.config_flights_config_flex_ticket_enabled)) {
            flexInfo
        } else {
            null
        }
    }

    override fun invoke(from: ItineraryDto): Itinerary {
        // Computed once and shared by every pricing option. Pricing options get an empty list in
        // place of null, so only Itinerary.flexInfo shows the feature is off.
        val flexInfo = mapFlexInfo(from.flexibleTicketPolicies)

        return Itinerary(legs = from.legs.map(mapSonarLegToLeg),
                fareFamilies = emptyList(),
                pricingOptions = from.pricingOptions.map { mapPricingOptions(it, flexInfo ?: emptyList()) },
                isTransferRequired = from.isTransferRequired,
            destinationImage = from.destinationImage,
            fareStitchingId = "",
            carriersSafety = mapCarrierSafety(from.operatingCarrierSafetyAttributes),
            flexTicketPolicy = flexInfo
        )
    }

}
