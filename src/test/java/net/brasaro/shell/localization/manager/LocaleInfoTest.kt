/*
 * Builds one LocaleInfo from the en-GB tables, with the UK market, pounds and miles. createChanged
 * must return a changed copy: the first check calls it twice on the same info and expects miles to
 * survive the first call. The builder's and isValid's requirements are checked too.
 */
package net.brasaro.shell.localization.manager

import net.brasaro.shell.localization.manager.model.DistanceUnit
import net.brasaro.shell.localization.manager.model.Language
import net.brasaro.shell.localization.manager.model.LocaleInfo
import net.brasaro.shell.localization.manager.model.LocaleInfoBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LocaleInfoTest {

    private val english = Language("en", "en-GB", "English", "GB", true)
    private val markets = marketsForLocale("en-GB")
    private val uk = markets.first { it.code == "UK" }
    private val germany = markets.first { it.code == "DE" }
    private val pound = getCurrenciesForLocaleAndMarket("en-GB", "UK").first { it.code == "GBP" }
    /**
     * All four parts are set, which the builder needs before build() succeeds.
     */
    private val info = LocaleInfoBuilder().setLanguage(english).setMarket(uk).setCurrency(pound)
        .setDistanceUnit(DistanceUnit.MILE).build()

    @Test
    fun `a market change moves the distance unit only when asked`() {
        // Passing true moves the unit to KM for Germany, and false keeps MILE. The market is
        // replaced either way, while the currency stays pounds.
        assertEquals(DistanceUnit.KM, info.createChanged(germany, true).distanceUnit)
        assertEquals(DistanceUnit.MILE, info.createChanged(germany, false).distanceUnit)
        assertEquals(germany, info.createChanged(germany, false).market)
        assertEquals(pound, info.createChanged(germany, true).currency)
    }

    @Test
    fun `single changes keep the other parts`() {
        val changed = info.createChanged(DistanceUnit.KM)
        // LocaleInfo is compared with equals against a value built directly from its four parts.
        assertEquals(LocaleInfo(english, uk, pound, DistanceUnit.KM), changed)
    }

    @Test
    fun `a locale is valid only with language, market and currency codes`() {
        assertTrue(info.isValid())
        // A language with empty codes makes the whole locale invalid.
        assertFalse(info.createChanged(Language("", "", "", null, false)).isValid())
    }

    @Test(expected = IllegalStateException::class)
    fun `the builder refuses an incomplete locale`() {
        // Building without a currency or distance unit must throw IllegalStateException.
        LocaleInfoBuilder().setLanguage(english).setMarket(uk).build()
    }
}
