package net.brasaro.shell.deprecation

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The kill switch's config: a minimum app or OS version above the running one asks for an update;
 * equal versions, other keys and malformed values leave it off.
 */
class KillSwitchEvaluatorTest {

    private fun state(config: String, app: String = "7.31", os: String = "15") = KillSwitchEvaluator.evaluate(config, app, os)

    @Test
    fun minimumAppVersionComparesComponentByComponent() {
        assertEquals(KillSwitchState.DEPRECATED_APP, state("MinimumAppVersion:7.31.1"))
        assertEquals(KillSwitchState.DEPRECATED_APP, state("MinimumAppVersion:7.40"))
        assertEquals(KillSwitchState.OFF, state("MinimumAppVersion:7.31.0"))
        assertEquals(KillSwitchState.OFF, state("MinimumAppVersion:7.9"))
    }

    @Test
    fun minimumOsVersionAsksForANewerSystem() {
        assertEquals(KillSwitchState.DEPRECATED_OS, state("MinimumOSVersion:16"))
        assertEquals(KillSwitchState.OFF, state("MinimumOSVersion:14.1"))
    }

    @Test
    fun anythingElseLeavesTheSwitchOff() {
        assertEquals(KillSwitchState.OFF, state("Off"))
        assertEquals(KillSwitchState.OFF, state("MinimumAppVersion:9:1"))
        assertEquals(KillSwitchState.OFF, state("MinimumAppVersion:9.x"))
        assertEquals(KillSwitchState.OFF, state("MinimumAppVersionX:9.0"))
        // an OS version that is no version turns the app check off too
        assertEquals(KillSwitchState.OFF, state("MinimumAppVersion:9.0", os = "null"))
    }
}
