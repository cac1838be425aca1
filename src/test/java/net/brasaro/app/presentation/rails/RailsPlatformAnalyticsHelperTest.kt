/*
 * Checks the property map RailsPlatformAnalyticsHelper builds from rail search params, reusing one
 * params object across two calls.
 */
package net.brasaro.app.presentation.rails

import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rail search properties attached to analytics events: none without params, and group save
 * sent as "1" or "0".
 */
class RailsPlatformAnalyticsHelperTest {

    private val helper = RailsPlatformAnalyticsHelper()

    @Test
    fun noParamsGiveNoProperties() {
        assertTrue(helper.processRailSearchConfig(null).isEmpty())
    }

    @Test
    fun groupSaveIsSentAsOneOrZero() {
        val params = RailsPlatformParams()
        params.currency = "GBP"
        params.isGroupsaveApplied = true
        val applied = helper.processRailSearchConfig(params)
        params.isGroupsaveApplied = false
        // The same params object is changed and processed again. applied still reads "1"
        // afterwards, so each call builds its own map from the values at that moment.
        val notApplied = helper.processRailSearchConfig(params)

        assertEquals("1", applied["GroupSave"])
        assertEquals("0", notApplied["GroupSave"])
        // The currency is copied through unchanged under PriceCurrency.
        assertEquals("GBP", applied["PriceCurrency"])
    }
}
