/*
 * Exercises the trips persistent states against the Robolectric application's shared preferences.
 * The first-time flag reads true until it is unset for a user. A null user is tracked like any
 * other key, and one reset restores the flag for every user. The stored set of segment ids reads
 * empty before any write.
 */
package net.brasaro.app.domain.mytravel

import org.robolectric.RuntimeEnvironment
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStatesImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The trips states kept in the trips shared preferences (what the push listener module hands out).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyTravelPersistentStatesTest {

    private val states: net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates =
        MyTravelPersistentStatesImpl(RuntimeEnvironment.getApplication())

    @Test
    fun `first-time flag is kept per user and reset for all users at once`() {
        assertTrue(states.isFirstTime("u1"))
        states.unsetFirstTime("u1")
        // A null user id is accepted and gets its own flag, as the later reads of null show.
        states.unsetFirstTime(null)

        assertFalse(states.isFirstTime("u1"))
        assertFalse(states.isFirstTime(null))
        // u2 was never unset, so it still reads the default true; unsetting is per user, not
        // global.
        assertTrue(states.isFirstTime("u2"))

        states.resetFirstTime()
        assertTrue(states.isFirstTime("u1"))
        assertTrue(states.isFirstTime(null))
    }

    @Test
    fun `saved segment ids read back, none saved reads empty`() {
        assertEquals(emptySet<String>(), states.segmentIds)
        states.segmentIds = setOf("s-1", "s-2")
        assertEquals(setOf("s-1", "s-2"), states.segmentIds)
    }
}
