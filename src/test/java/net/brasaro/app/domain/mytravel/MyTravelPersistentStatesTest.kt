package net.brasaro.app.domain.mytravel

import org.robolectric.RuntimeEnvironment
import net.brasaro.app.di.receiver.GoKahunaFcmListenerModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The trips states the push listener's module hands out, kept in the trips shared preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyTravelPersistentStatesTest {

    private val states = GoKahunaFcmListenerModule()
        .provideMyTravelPersistentStates(RuntimeEnvironment.getApplication())

    @Test
    fun `first-time flag is kept per user and reset for all users at once`() {
        assertTrue(states.isFirstTime("u1"))
        states.unsetFirstTime("u1")
        states.unsetFirstTime(null)

        assertFalse(states.isFirstTime("u1"))
        assertFalse(states.isFirstTime(null))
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
