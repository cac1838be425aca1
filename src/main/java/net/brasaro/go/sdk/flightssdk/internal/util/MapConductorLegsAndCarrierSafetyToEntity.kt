/*
 * Builds a map from operating carrier id to CarrierSafety for every carrier that flies one of a
 * trip's legs. Safety details come from the optional carrier safety response. The result is empty
 * whenever the configuration flag read through ACGConfigurationRepository is off.
 */
package net.brasaro.go.sdk.flightssdk.internal.util

import net.brasaro.flights.booking.safety.entity.CarrierSafety
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.flights.networking.conductor.response.plugins.farepolicies.CarrierSafetyAttributeDto
import net.brasaro.flights.networking.conductor.response.plugins.farepolicies.OperatingCarrierSafetyAttributesResponseDto
import net.brasaro.go.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

internal class MapConductorLegsAndCarrierSafetyToEntity(private val acgConfigurationRepository: ACGConfigurationRepository) : Function1<Pair<List<DetailedFlightLeg>, OperatingCarrierSafetyAttributesResponseDto?>, Map<String, CarrierSafety>> {

    /**
     * The getter reads this on every access and does not cache it, so each invoke sees the current
     * config value.
     */
    private val isCovidBookingDetailsEnabled get() = acgConfigurationRepository.getBoolean(R.string.config_covid_carrier_safety_booking_details)

    /**
     * A null attribute still gives a CarrierSafety with its id and name set and every safety field
     * null.
     */
    private fun createCarrierSafety(id: String, name: String, safetyAttribute: CarrierSafetyAttributeDto?) =
        CarrierSafety(
            id,
            name,
            safetyAttribute?.faceMasksCompulsory,
            safetyAttribute?.aircraftDeepCleanedDaily,
            safetyAttribute?.attendantsWearPpe,
            safetyAttribute?.cleaningPacksProvided,
            safetyAttribute?.foodServiceChanges,
            safetyAttribute?.safetyUrl
        )

    override fun invoke(from: Pair<List<DetailedFlightLeg>, OperatingCarrierSafetyAttributesResponseDto?>): Map<String, CarrierSafety> {
        if (!isCovidBookingDetailsEnabled) return emptyMap()
        val (legs, carrierMetaData) = from
        // A null response becomes an empty lookup, so each carrier still gets an entry that has
        // only its id and name.
        val carriers = carrierMetaData?.carriers ?: emptyMap()
        // Deduplication keeps the first carrier seen per id: if carrier X flies legs one and two,
        // the result holds one entry, named as on leg one.
        return legs
                .asSequence()
                .flatMap { it.operatingCarriers.asSequence() }
                .distinctBy { it.id }
                .associate { Pair(it.id, createCarrierSafety(it.id, it.name, carriers[it.id])) }
    }
}
