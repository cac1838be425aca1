package net.brasaro.go.dayview.model.sortfilter

import org.junit.Assert.assertEquals
import org.junit.Test

/** The day view's filter configuration: its changed copies keep the filters the user set. */
class SortFilterConfigurationTest {

    @Test
    fun `turning on flexible tickets keeps the airlines the results were limited to`() {
        val configuration = SortFilterConfiguration(setOf("BA", "LH"), null, false, null, null, null)
        assertEquals(setOf("BA", "LH"), configuration.changeFlexibleTicketsOnly(true).includedAirlines)
    }
}
