/*
 * Sorts three Groups by their natural order and checks that the group whose cheapest quote is
 * lowest comes first and the group without quotes comes last.
 */
package net.brasaro.go.sdk.carhiresdk.model.quotes

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Car hire groups sort by their cheapest quote; a group without quotes sorts last.
 */
class GroupSortTest {

    private fun quote(price: Double) = Quote(Additions(), 1, "", 0, "", "", "", "", price, "", "", 0, 8.0, "", "", "", null)

    private fun group(id: String, vararg prices: Double) =
        Group(id, false, "", emptySet(), "", "", "", 4, 0.0, 0, 0.0, 5, id, prices.map { quote(it) })

    @Test
    fun `groups sort by their cheapest quote and empty groups go last`() {
        // mini's cheapest quote is 40.25 and suv's is 55.5, so mini comes before suv, and empty,
        // which has no quotes, ends the list.
        val sorted = listOf(group("empty"), group("suv", 80.0, 55.5), group("mini", 60.0, 40.25)).sorted()

        assertEquals(listOf("mini", "suv", "empty"), sorted.map { it.groupIdentifier })
        assertEquals(40.25, sorted[0].minPrice, 0.0)
    }
}
