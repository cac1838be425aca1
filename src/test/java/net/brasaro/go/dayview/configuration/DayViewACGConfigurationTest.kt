/*
 * Builds DayViewACGConfiguration over a map-backed fake repository and reads its flags as
 * properties. The fake answers booleans from a map, refuses strings it does not hold, and has no
 * ints or parsed objects. Each case therefore controls exactly which remote values exist.
 */
package net.brasaro.go.dayview.configuration

import net.brasaro.go.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The day view's switches as read from the remote configuration: the sort experiment arm decides
 * between the timetable and the best sort, and the back-arrow mode needs its own flag with the
 * combined search entry off.
 */
class DayViewACGConfigurationTest {

    /**
     * An absent boolean reads as false, so a flag left out of the map counts as off. An absent
     * string throws, so reading any string beyond the ones supplied fails the test.
     */
    private class Config(private val strings: Map<Int, String>, private val booleans: Map<Int, Boolean>) : ACGConfigurationRepository {
        override fun getBoolean(id: Int): Boolean = booleans[id] ?: false
        override fun getInt(id: Int): Int? = null
        override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = throw IllegalArgumentException("no object $id")
        override fun getString(id: Int): String = strings[id] ?: throw IllegalArgumentException("no string $id")
    }

    /**
     * Only the sort experiment string is present. The control case reads both properties without
     * failing, which shows they need no other string.
     */
    private fun sortArm(label: String) = DayViewACGConfiguration(Config(mapOf(R.string.ves_android_sort_fqs to label), emptyMap()))

    @Test
    fun `control arm keeps the timetable and no best sort`() {
        val configuration = sortArm("control")
        assertTrue(configuration.isSortAndFilterPrimaryEnabled)
        assertFalse(configuration.isSortAndFilterSecondaryEnabled)
    }

    @Test
    fun `timetable off arm shows the best sort only`() {
        val configuration = sortArm("timetable_off")
        assertFalse(configuration.isSortAndFilterPrimaryEnabled)
        assertTrue(configuration.isSortAndFilterSecondaryEnabled)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an unknown arm is refused`() {
        // The exception comes from the arm value and not from the fake, since the same string
        // lookup succeeds for control.
        sortArm("somethingelse").isSortAndFilterSecondaryEnabled
    }

    @Test
    fun `back arrow mode needs the combined search entry off`() {
        val imitateBack = R.string.usx_flights_imitate_back_to_previous_screen_enabled
        val combinedEntry = R.string.config_combined_search_entry_on_home_android_enabled
        // Imitate-back on with combined entry absent (false) gives true; both on gives false;
        // neither set gives false.
        assertTrue(DayViewACGConfiguration(Config(emptyMap(), mapOf(imitateBack to true))).isBackToPreviousScreenEnabled)
        assertFalse(DayViewACGConfiguration(Config(emptyMap(), mapOf(imitateBack to true, combinedEntry to true))).isBackToPreviousScreenEnabled)
        assertFalse(DayViewACGConfiguration(Config(emptyMap(), emptyMap())).isBackToPreviousScreenEnabled)
    }
}
