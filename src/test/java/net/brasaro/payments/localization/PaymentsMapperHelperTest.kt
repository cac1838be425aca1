/*
 * Tests PaymentsMapperHelper against a culture preferences repository that offers two markets,
 * Germany and Spain. Card network names must match exactly, including case, to get a service code,
 * and any other name gives "UNSPECIFIED". Country lookups search the available markets in both
 * directions, by code and by the market's own name, and answer an empty string when nothing
 * matches.
 */
package net.brasaro.payments.localization

import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.manager.model.DistanceUnit
import net.brasaro.shell.localization.manager.model.Market
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The card network names the payment service gets, and the country names and codes of the
 * billing address: the rules a saved card rests on.
 */
class PaymentsMapperHelperTest {

    /**
     * The first argument is the code and the fourth the name that the country lookups match, as
     * the lookups of "ES" and "Deutschland" show.
     */
    private val germany = Market("DE", "de-DE", "EUR", "Deutschland", "example.de", false)
    private val spain = Market("ES", "es-ES", "EUR", "España", "example.es", false)

    /**
     * Members the helper is not expected to use throw UnsupportedOperationException, so a lookup
     * reaching them fails the test; adding or removing listeners reports false.
     */
    private val repository = object : CulturePreferencesRepository {
        override var market: Market = germany
        override var currency: Currency
            get() = throw UnsupportedOperationException()
            set(value) = throw UnsupportedOperationException()
        override fun removeListener(listener: () -> Unit): Boolean = false
        // Only these two markets can be found, so "FR", which is not among them, yields the empty
        // string.
        override val availableMarkets: Set<Market> = setOf(germany, spain)
        override val distanceUnit: DistanceUnit
            get() = throw UnsupportedOperationException()
        override val availableCurrencies: Set<Currency> = emptySet()
        override val cultureSettings: CultureSettings = CultureSettings("DE", "de-DE", "EUR")
        override fun addListener(listener: () -> Unit): Boolean = false
    }

    private val helper = PaymentsMapperHelper(repository)

    @Test
    fun cardNetworksMapToTheServiceCodes() {
        assertEquals("VI", helper.toCardNetworkCode("Visa"))
        assertEquals("CA", helper.toCardNetworkCode("MasterCard"))
        assertEquals("AX", helper.toCardNetworkCode("American Express"))
        assertEquals("MA", helper.toCardNetworkCode("Maestro"))
        assertEquals("JC", helper.toCardNetworkCode("JCB"))
        assertEquals("DS", helper.toCardNetworkCode("Discover"))
        assertEquals("SW", helper.toCardNetworkCode("Switch"))
    }

    @Test
    fun unknownOrDifferentlySpelledNetworksAreUnspecified() {
        assertEquals("UNSPECIFIED", helper.toCardNetworkCode("Unknown"))
        // "visa" differs from "Visa" only in case and still gets no code, so matching is
        // case-sensitive.
        assertEquals("UNSPECIFIED", helper.toCardNetworkCode("visa"))
        assertEquals("UNSPECIFIED", helper.toCardNetworkCode(""))
    }

    @Test
    fun countryNamesAndCodesComeFromTheAvailableMarkets() {
        assertEquals("España", helper.countryNameForCode("ES"))
        assertEquals("DE", helper.countryCodeForName("Deutschland"))
        assertEquals("", helper.countryNameForCode("FR"))
        // Germany's market name is stored as "Deutschland", so its English name finds nothing.
        assertEquals("", helper.countryCodeForName("Germany"))
    }

    @Test
    fun maskedNumberJoinsMaskAndLastDigits() {
        // The mask and the last digits are joined by a single space.
        assertEquals("\u2022\u2022\u2022\u2022 1234", helper.formatMaskedNumber("\u2022\u2022\u2022\u2022", "1234"))
    }
}
