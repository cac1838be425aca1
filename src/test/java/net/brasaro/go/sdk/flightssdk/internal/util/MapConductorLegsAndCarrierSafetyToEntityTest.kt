/*
 * Runs MapConductorLegsAndCarrierSafetyToEntity over two legs and a map of fare policy measures,
 * and compares the map it returns, keyed by carrier id. The Config stub turns the carrier safety
 * flag on or off by constructor argument and answers false for every other boolean, so the two
 * tests differ only in that flag.
 */
package net.brasaro.go.sdk.flightssdk.internal.util

import java.util.Date
import net.brasaro.flights.booking.safety.entity.CarrierSafety
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.networking.conductor.response.plugins.farepolicies.CarrierSafetyAttributeDto
import net.brasaro.flights.networking.conductor.response.plugins.farepolicies.OperatingCarrierSafetyAttributesResponseDto
import net.brasaro.go.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The carrier safety details of a booking: one entry a carrier operating any of the legs, with the
 * measures the fare policies give for it (none known: every measure unknown), and nothing while the
 * remote config keeps the carrier safety details off.
 */
class MapConductorLegsAndCarrierSafetyToEntityTest {

    private class Config(private val safetyOn: Boolean) : ACGConfigurationRepository {
        /**
         * True only for the carrier safety config id, and only when safetyOn is set.
         */
        override fun getBoolean(id: Int): Boolean = id == R.string.config_covid_carrier_safety_booking_details && safetyOn
        override fun getInt(id: Int): Int? = null
        /**
         * Parsed object and string lookups throw, so any other config read fails the test.
         */
        override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = throw IllegalArgumentException("no object $id")
        override fun getString(id: Int): String = throw IllegalArgumentException("no string $id")
    }

    /**
     * Only the id and name are set on the carrier.
     */
    private fun carrier(id: String, name: String) = DetailedCarrier(id, name, null, "", null, null)

    /**
     * The same carriers fill both carrier list arguments of the leg.
     */
    private fun leg(id: String, vararg operating: DetailedCarrier) =
        DetailedFlightLeg(Place(), Place(), Date(0), id, 60, Date(0), 0, operating.toList(), operating.toList(), emptyList(), emptyList(), null)

    /**
     * Carrier 1 operates both legs and carrier 2 only the outbound one: three operating entries
     * that share two ids.
     */
    private val legs = listOf(leg("out", carrier("1", "Aer Lingus"), carrier("2", "Vueling")), leg("back", carrier("1", "Aer Lingus")))
    /**
     * Measures exist only for carrier "1"; its two Int values are not part of the expected
     * CarrierSafety.
     */
    private val measures = OperatingCarrierSafetyAttributesResponseDto(
        mapOf("1" to CarrierSafetyAttributeDto(true, false, true, false, true, 4, 5, "https://airline.example/safety")))

    @Test
    fun `each operating carrier once, with its measures or none known`() {
        // Carrier 1 appears once although it operates both legs. Carrier 2 has no measures, so it
        // is built from its id and name alone.
        assertEquals(
            mapOf(
                "1" to CarrierSafety("1", "Aer Lingus", true, false, true, false, true, "https://airline.example/safety"),
                "2" to CarrierSafety("2", "Vueling")
            ),
            MapConductorLegsAndCarrierSafetyToEntity(Config(safetyOn = true)).invoke(legs to measures))
    }

    @Test
    fun `no safety details while the remote config keeps them off`() {
        // With the flag off the result is an empty map, even though measures are present.
        assertEquals(emptyMap<String, CarrierSafety>(), MapConductorLegsAndCarrierSafetyToEntity(Config(safetyOn = false)).invoke(legs to measures))
    }
}
