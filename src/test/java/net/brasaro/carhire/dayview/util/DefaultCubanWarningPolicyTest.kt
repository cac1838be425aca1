/*
 * Checks DefaultCubanWarningPolicy with a culture repository that supplies only a market, and with
 * a Boolean storage held in memory. The US test calls shouldShowWarning, markWarningShown and
 * shouldShowWarning in that order on one policy and one storage. This shows that marking the
 * warning as shown turns off the warning for the same search.
 */
package net.brasaro.carhire.dayview.util

import net.brasaro.carhire.platform.core.viewmodel.CarHireLocation
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.manager.model.DistanceUnit
import net.brasaro.shell.localization.manager.model.Market
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The day view's Cuban warning: a search touching Cuba warns a US-market user once, and other
 * markets are never warned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultCubanWarningPolicyTest {

    /**
     * Only the pick-up place is set; the drop-off place and both dates are null, so the decision
     * rests on the place and the market.
     */
    private val havana = CarHireSearchFormData(CarHireLocation("HAV", "Havana", "CU", true), null, null, null, true, true)

    @Test
    fun `a US market search to Cuba is warned once`() {
        // The storage starts at false, not null, so getOrDefault returns the stored value rather
        // than the default.
        val policy = DefaultCubanWarningPolicy(cultureIn("US"), BooleanStorage(false))

        assertTrue(policy.shouldShowWarning(havana))
        policy.markWarningShown()
        assertFalse(policy.shouldShowWarning(havana))
    }

    @Test
    fun `other markets are not warned`() {
        // Same search and same fresh storage as the US case; only the market code differs.
        assertFalse(DefaultCubanWarningPolicy(cultureIn("GB"), BooleanStorage(false)).shouldShowWarning(havana))
    }

    /**
     * Of all members, only market carries real data. The currency, distance unit and culture
     * settings getters throw through error, so a policy that read them would fail the test.
     */
    private fun cultureIn(code: String) = object : CulturePreferencesRepository {
        override var market: Market = Market(code, "en-GB", "GBP", code, "example.net", false)
        override var currency: Currency
            get() = error("unused")
            set(_) {}
        override fun removeListener(listener: () -> Unit) = false
        override val availableMarkets: Set<Market> = emptySet()
        override val distanceUnit: DistanceUnit get() = error("unused")
        override val availableCurrencies: Set<Currency> = emptySet()
        override val cultureSettings: CultureSettings get() = error("unused")
        override fun addListener(listener: () -> Unit) = false
    }

    /**
     * getOrDefault falls back to the default only when the value is null, and delete sets the
     * value to null.
     */
    private class BooleanStorage(private var value: Boolean?) : Storage<Boolean> {
        override fun get(): Boolean? = value
        override fun set(value: Boolean?) { this.value = value }
        override fun getOrDefault(defaultValue: Boolean?): Boolean? = value ?: defaultValue
        override fun delete() { value = null }
    }
}
