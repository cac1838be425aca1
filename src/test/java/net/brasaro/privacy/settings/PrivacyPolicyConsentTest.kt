/*
 * Drives PrivacyPolicyPresenter with stores, analytics and a view that record what happens.
 * Settings saves go to one list, and telemetry, clearing and view calls go in order to a single
 * shared event list. Accepting straight away saves both settings on, then ends telemetry, clears
 * and closes. Opening the managed settings saves both off and navigates away, and only the later
 * matching settings result finishes acceptance without saving again.
 */
package net.brasaro.privacy.settings

import io.reactivex.Observable
import net.brasaro.privacy.contract.PrivacyAction
import net.brasaro.privacy.contract.PrivacyAnalytics
import net.brasaro.privacy.contract.PrivacyOptimizationStore
import net.brasaro.privacy.contract.PrivacySettings
import net.brasaro.privacy.contract.PrivacySettingsStore
import net.brasaro.privacy.settings.presenter.PrivacyPolicyPresenter
import net.brasaro.privacy.view.PrivacyPolicyView
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The privacy-policy consent pop-up: accepting turns every setting on unless the user managed them,
 * and only a save on the settings screen counts as acceptance.
 */
class PrivacyPolicyConsentTest {

    /**
     * Each save is appended; getSettings reads the last one and throws if nothing was saved yet.
     */
    private val saved = mutableListOf<PrivacySettings>()
    /**
     * One list for analytics, the optimization store and the view, so assertions check the order
     * of calls across all three.
     */
    private val events = mutableListOf<String>()

    private val settingsStore = object : PrivacySettingsStore {
        override fun getSettings() = saved.last()
        override fun saveSettings(settings: PrivacySettings) { saved.add(settings) }
        override fun observeSettings(): Observable<PrivacySettings> = Observable.empty()
    }

    private val optimizationStore = object : PrivacyOptimizationStore {
        override fun isOptimizationEnabled() = true
        override fun clearOptimization() { events.add("cleared") }
        override fun observeOptimizationEnabled(): Observable<Boolean> = Observable.just(true)
    }

    private val analytics = object : PrivacyAnalytics {
        override fun trackAction(action: PrivacyAction) = Unit
        override fun startTelemetry() { events.add("start") }
        override fun endTelemetry() { events.add("end") }
    }

    private val view = object : PrivacyPolicyView {
        override fun navigateToSettings(requestCode: Int) { events.add("settings $requestCode") }
        override fun close() { events.add("closed") }
    }

    /**
     * The view is attached before any call, and JUnit builds a new presenter for each test.
     */
    private val presenter = PrivacyPolicyPresenter(optimizationStore, settingsStore, analytics).apply { setView(view) }

    @Test
    fun `accepting without managing settings turns both on and closes`() {
        presenter.acceptPolicy()

        assertEquals(listOf(PrivacySettings(true, true)), saved)
        // Telemetry starts and ends before the optimization is cleared, and closing comes last.
        assertEquals(listOf("start", "end", "cleared", "closed"), events)
    }

    @Test
    fun `managed settings start off and a save there accepts without overwriting them`() {
        // Saves both settings off, starts telemetry and navigates with request code 509.
        presenter.openManagedSettings()
        // A result of 502 for request 509 adds no event; only the following 501 ends telemetry,
        // clears and closes, with no second save, so the saved off settings stay.
        presenter.onSettingsResult(509, 502)
        presenter.onSettingsResult(509, 501)

        assertEquals(listOf(PrivacySettings(false, false)), saved)
        assertEquals(listOf("start", "settings 509", "end", "cleared", "closed"), events)
    }
}
