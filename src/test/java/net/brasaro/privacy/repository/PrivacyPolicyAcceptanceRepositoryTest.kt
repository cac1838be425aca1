/*
 * Tests PrivacyPolicyAcceptanceRepository over two in-memory storages, one for the acceptance flag
 * and one for the version at which it was given. Acceptance counts only while the flag is set and
 * the stored version is at least the minimum re-consent version. Accepting stores the current
 * version and emits the new state, while resetting the version or revoking withdraws it. Several
 * repositories can share the storages, so a new instance sees what an earlier one stored.
 */
package net.brasaro.privacy.repository

import net.brasaro.privacy.version.AppVersion
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Acceptance of the privacy policy holds only while it was given at or after the minimum
 * re-consent version.
 */
class PrivacyPolicyAcceptanceRepositoryTest {

    /**
     * The value is public so tests can preset and read it directly; getOrDefault falls back only
     * on null, and delete sets it back to null.
     */
    private class MemoryStorage<T> : Storage<T> {
        var value: T? = null
        override fun get(): T? = value
        override fun set(value: T) { this.value = value }
        override fun getOrDefault(defaultValue: T): T = value ?: defaultValue
        override fun delete() { value = null }
    }

    private val acceptance = MemoryStorage<Boolean>()
    private val consentVersion = MemoryStorage<String>()

    /**
     * By default the minimum is 5.2 and the current version 6.0.1; every call builds a new
     * repository over the same storages.
     */
    private fun repository(minimum: String = "5.2", current: String = "6.0.1") =
        PrivacyPolicyAcceptanceRepository(acceptance, consentVersion, AppVersion.parse(minimum), AppVersion.parse(current))

    @Test
    fun `nothing stored is not accepted`() {
        // Both storages are empty, and an absent flag or version counts as not accepted.
        assertFalse(repository().isOptimizationEnabled())
    }

    @Test
    fun `accepting stores the current version and is accepted`() {
        val repository = repository()
        val emitted = mutableListOf<Boolean>()
        // Subscribing before accepting shows the state at subscription, false, then true after
        // clearOptimization, giving [false, true].
        repository.observeOptimizationEnabled().subscribe { emitted.add(it) }

        repository.clearOptimization()

        assertEquals(true, acceptance.value)
        assertEquals("6.0.1", consentVersion.value)
        assertTrue(repository.isOptimizationEnabled())
        assertEquals(listOf(false, true), emitted)
    }

    @Test
    fun `acceptance given before the minimum re-consent version no longer counts`() {
        acceptance.value = true
        // 5.1.9 is below 5.2 because its minor part, 1, is less than 2; 5.2 equals the minimum and
        // counts, so the bound is inclusive.
        consentVersion.value = "5.1.9"
        assertFalse(repository().isOptimizationEnabled())

        consentVersion.value = "5.2"
        assertTrue(repository().isOptimizationEnabled())
    }

    @Test
    fun `revoking or resetting the consent version withdraws acceptance`() {
        val repository = repository()
        repository.clearOptimization()

        // The reset version "0.0" is below the minimum 5.2, so acceptance stops counting.
        repository.resetConsentVersion()
        assertEquals("0.0", consentVersion.value)
        assertFalse(repository.isOptimizationEnabled())

        // Accepting again first makes revokeAcceptance start from an accepted state.
        repository.clearOptimization()
        repository.revokeAcceptance()
        assertFalse(repository.isOptimizationEnabled())
    }
}
