package net.brasaro.hokkaido.eco.header

import net.brasaro.hokkaido.contract.features.flights.compare.models.EcoInformation
import net.brasaro.hokkaido.searchparams.TrackedSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The eco header of an itinerary opens only while the state cache holds it as expanded, and its
 * saving is the contender delta rounded down to a whole per cent.
 */
class EcoHeaderUiModelMapperTest {

    private val cache = EcoHeaderStateCache(TrackedSet())
    private val mapper = EcoHeaderUiModelMapper(cache)

    @Test
    fun headerFollowsTheExpandedStateAndFloorsTheDelta() {
        cache.setExpanded(true, "it-1")

        val opened = mapper(EcoInfo(EcoInformation(12.7f), "it-1"))
        assertTrue(opened.isHeaderOpened)
        assertEquals(12, opened.ecoContenderDelta)
        assertEquals(200L, opened.headerExpansionDurationInMillis)

        cache.setExpanded(false, "it-1")
        val closed = mapper(EcoInfo(EcoInformation(-3.2f), "it-1"))
        assertFalse(closed.isHeaderOpened)
        assertEquals(-4, closed.ecoContenderDelta)
    }
}
