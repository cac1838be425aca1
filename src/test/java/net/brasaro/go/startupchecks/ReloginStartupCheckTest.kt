package net.brasaro.go.startupchecks

import net.brasaro.shell.persistence.sharedpref.storage.Storage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The relogin popup at start: shown to a user who never saw onboarding, or once the relogin state is
 * marked, never when the app is opened from a deep link; starting a session clears the mark.
 */
class ReloginStartupCheckTest {

    private class MemoryStorage : Storage<String> {
        private var value: String? = null
        override fun get(): String? = value
        override fun set(value: String?) {
            this.value = value
        }
        override fun getOrDefault(defaultValue: String?): String? = value ?: defaultValue
        override fun delete() {
            value = null
        }
    }

    private val onboarding = MemoryStorage()
    private val relogin = ReloginStateStorage(MemoryStorage())
    private val check = ReloginStartupCheck(onboarding, relogin)

    @Test
    fun showsBeforeOnboardingAndAfterReloginIsMarkedButNotFromADeepLink() {
        assertTrue(check.tryHandle(false))
        assertFalse(check.tryHandle(true))

        check.activate()
        assertFalse(check.tryHandle(false))

        relogin.stop()
        assertTrue(check.tryHandle(false))
        assertFalse(check.tryHandle(true))

        relogin.start()
        assertFalse(check.tryHandle(false))
    }
}
