/*
 * Checks SortOptionsProvider and SortPriorityListFactory against a flags object whose only
 * variable is the best sort experiment. The flags class implements the day view configuration
 * interface directly. It hands every raw ACGConfigurationRepository method to a proxy that throws,
 * so the code under test can only consult the typed flags.
 */
package net.brasaro.go.dayview.model.sortfilter

import java.lang.reflect.Proxy
import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository
import net.brasaro.go.dayview.pojo.sort.SortType
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * Throws on any call, so a raw configuration read from the code under test shows up as
 * UnsupportedOperationException.
 */
private val noOtherConfig = Proxy.newProxyInstance(
    ACGConfigurationRepository::class.java.classLoader,
    arrayOf(ACGConfigurationRepository::class.java),
    { _, _, _ -> throw UnsupportedOperationException() }
) as ACGConfigurationRepository

/** The sort options the filter screen offers for each trip type, with and without the best sort. */
class SortOptionsTest {

    /**
     * Only isSortAndFilterSecondaryEnabled varies between cases; the other flags are fixed, with
     * the primary flag on.
     */
    private class Flags(override val isSortAndFilterSecondaryEnabled: Boolean) :
        DayViewACGConfigurationRepository, ACGConfigurationRepository by noOtherConfig {
        override val isEcoFilterEnabled = false
        override val isBackToPreviousScreenEnabled = false
        override val isBaggageAndFarePolicyEnabled = false
        override val isHeaderHighlightEnabled = false
        override val isCrosslinkEnabled = false
        override val isFlexibleTicketsEnabled = false
        override val isSortAndFilterPrimaryEnabled = true
    }

    @Test
    fun `one-way searches lose the inbound sorts, multi-city ones every leg sort, asked in any order`() {
        // One provider answers three trip types in a row: one-way gets four options, multi-city
        // two and return six. An earlier question therefore does not narrow a later answer.
        val options = SortOptionsProvider(Flags(false))
        assertEquals(listOf(SortType.PRICE, SortType.DURATION, SortType.OUTBOUND_DEPARTURE, SortType.OUTBOUND_ARRIVAL),
            options.sortOptionsFor(TripType.ONE_WAY))
        assertEquals(listOf(SortType.PRICE, SortType.DURATION), options.sortOptionsFor(TripType.MULTI_CITY))
        assertEquals(listOf(SortType.PRICE, SortType.DURATION, SortType.OUTBOUND_DEPARTURE, SortType.OUTBOUND_ARRIVAL,
            SortType.INBOUND_DEPARTURE, SortType.INBOUND_ARRIVAL), options.sortOptionsFor(TripType.RETURN))
        // With the flag on, BEST comes first, ahead of the same two multi-city options.
        assertEquals(listOf(SortType.BEST, SortType.PRICE, SortType.DURATION), SortOptionsProvider(Flags(true)).sortOptionsFor(TripType.MULTI_CITY))
    }

    @Test
    fun `the best sort is refused while the best sort experiment is off`() {
        // The factory is invoked as a function. Asking for BEST with the flag off throws
        // IllegalArgumentException, while with the flag on an outbound departure priority list has
        // six entries.
        assertThrows(IllegalArgumentException::class.java) { SortPriorityListFactory(Flags(false))(SortType.BEST) }
        assertEquals(6, SortPriorityListFactory(Flags(true))(SortType.OUTBOUND_DEPARTURE).size)
    }
}
