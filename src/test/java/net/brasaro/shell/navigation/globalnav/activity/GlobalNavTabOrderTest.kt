/*
 * Checks the tab order GlobalNavTabOrder derives from three config values, read back as the tab id
 * at each position. Config answers only the explore variant, trips and playground keys and throws
 * for any other read, so a test fails if the order consults anything else.
 */
package net.brasaro.shell.navigation.globalnav.activity

import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The bottom bar's tabs follow the remote config: the explore experiment can put explore first,
 * and the trips and playground tabs appear only when switched on.
 */
class GlobalNavTabOrderTest {

    private class Config(
        private val exploreHome: String,
        private val trips: Boolean,
        private val playground: Boolean
    ) : ACGConfigurationRepository {
        override fun getBoolean(id: Int): Boolean = when (id) {
            R.string.config_trips -> trips
            R.string.react_native_playground -> playground
            else -> throw IllegalArgumentException("Unregistered config $id")
        }

        override fun getInt(id: Int): Int? = throw IllegalArgumentException("Unregistered config $id")

        override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = throw IllegalArgumentException("Unregistered config $id")

        override fun getString(id: Int): String = when (id) {
            R.string.config_explore_home_screen -> exploreHome
            else -> throw IllegalArgumentException("Unregistered config $id")
        }
    }

    private fun TabOrderProvider.tabIds() = (0 until getTabCount()).map { getTabId(it) }

    @Test
    fun searchExploreAndProfileByDefault() {
        val order = GlobalNavTabOrder(Config("A", trips = false, playground = false))

        assertEquals(listOf(0, 1, 2), order.tabIds())
    }

    @Test
    fun variantCPutsExploreFirst() {
        val order = GlobalNavTabOrder(Config("C", trips = false, playground = false))

        // Variant C swaps the ids at positions 0 and 1; getTabIndex is the inverse lookup, so id 0
        // sits at position 1.
        assertEquals(listOf(1, 0, 2), order.tabIds())
        assertEquals(1, order.getTabIndex(0))
    }

    @Test
    fun tripsComeBeforeProfileAndThePlaygroundLast() {
        val order = GlobalNavTabOrder(Config("B", trips = true, playground = true))

        assertEquals(listOf(0, 1, 4, 2, 3), order.tabIds())
        // Trips (id 4) slots in before id 2 and the playground (id 3) goes last, which moves id 2
        // to position 3.
        assertEquals(3, order.getTabIndex(2))
    }

    @Test
    fun unknownTabsAndIndexesFallBackToTheFirstTab() {
        val order = GlobalNavTabOrder(Config("A", trips = false, playground = false))

        // With trips off, id 4 has no position and answers 0; position 7 lies past the three tabs
        // and answers id 0.
        assertEquals(0, order.getTabIndex(4))
        assertEquals(0, order.getTabId(7))
    }
}
