/*
 * Decides whether privacy optimisation is enabled from two stored values: an acceptance flag and
 * the app version at which consent was given. Reads take a read lock and writes take a write lock
 * on a shared ReentrantReadWriteLock. A BehaviorSubject holds the current state for observers.
 * Only clearOptimization pushes a new value to it; the reset methods change storage alone.
 */
package net.brasaro.privacy.repository

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import net.brasaro.privacy.contract.PrivacyOptimizationStore
import net.brasaro.privacy.version.AppVersion
import net.brasaro.shell.persistence.sharedpref.storage.Storage

class PrivacyPolicyAcceptanceRepository(private val privacyPolicyAcceptanceStorage: Storage<Boolean>,
                                        private val privacyPolicyConsentVersionStorage: Storage<String>,
                                        private val minimumReconsentVersion: AppVersion,
                                        private val currentAppVersion: AppVersion) : PrivacyOptimizationStore, PrivacyPolicyReset {

    /**
     * The lock must be declared before subject, because subject's initializer calls
     * isOptimizationEnabled, which uses the lock.
     */
    private val lock: ReentrantReadWriteLock = ReentrantReadWriteLock()
    private val subject = BehaviorSubject.createDefault(isOptimizationEnabled())

    override fun isOptimizationEnabled(): Boolean = lock.read {
        val acceptance = privacyPolicyAcceptanceStorage.get() ?: false
        // A missing or unparsable version becomes ZERO. For example, after resetConsentVersion the
        // stored version is ZERO, so a minimum of 2.0 gives false even when acceptance is still
        // true.
        val consentVersion = privacyPolicyConsentVersionStorage.get()
            ?.let { AppVersion.parse(it) ?: AppVersion.ZERO }
            ?: AppVersion.ZERO
        // Consent given before the minimum reconsent version no longer counts
        acceptance && (consentVersion >= minimumReconsentVersion)
    }

    override fun observeOptimizationEnabled(): Observable<Boolean> = subject

    /**
     * Nothing is emitted here, so observers keep their last value until clearOptimization runs.
     */
    override fun resetConsentVersion() = lock.write {
        privacyPolicyConsentVersionStorage.set(AppVersion.ZERO.toString())
    }

    override fun revokeAcceptance() = lock.write {
        privacyPolicyAcceptanceStorage.set(false)
    }

    /**
     * Records acceptance at the current app version, then emits true. Both writes and the emission
     * happen under the write lock.
     */
    override fun clearOptimization() = lock.write {
        privacyPolicyAcceptanceStorage.set(true)
        privacyPolicyConsentVersionStorage.set(currentAppVersion.toString())
        subject.onNext(true)
    }
}
