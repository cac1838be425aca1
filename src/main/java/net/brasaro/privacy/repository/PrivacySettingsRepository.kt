/*
 * Keeps privacy settings in persistent storage and mirrors them to a BehaviorSubject for
 * observers. Reads take a read lock and saves take a write lock. A save writes to storage first
 * and then emits, so the storage and the stream's latest value stay in step.
 */
package net.brasaro.privacy.repository

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import net.brasaro.privacy.contract.PrivacySettings
import net.brasaro.privacy.contract.PrivacySettingsStore
import net.brasaro.privacy.settings.storage.PrivacySettingsStorage

class PrivacySettingsRepository(private val privacySettingsStorage: PrivacySettingsStorage) : PrivacySettingsStore {

    /**
     * Declared before subject, whose initializer calls getSettings and so needs the lock.
     */
    private val lock: ReentrantReadWriteLock = ReentrantReadWriteLock()
    private val subject = BehaviorSubject.createDefault(getSettings())

    /**
     * ENABLED_SETTINGS is passed to loadSettings as the default argument.
     */
    override fun getSettings(): PrivacySettings =
        lock.read { privacySettingsStorage.loadSettings(ENABLED_SETTINGS) }

    override fun saveSettings(privacySettings: PrivacySettings) = lock.write {
        privacySettingsStorage.saveSettings(privacySettings)
        subject.onNext(privacySettings)
    }

    override fun observeSettings(): Observable<PrivacySettings> = subject

    private companion object {
        @JvmField
        val ENABLED_SETTINGS = PrivacySettings(true, true)
    }
}
