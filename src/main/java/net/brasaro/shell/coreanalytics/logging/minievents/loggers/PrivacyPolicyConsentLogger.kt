/*
 * Logs a privacy consent mini event and stores its id whenever the user's privacy settings are
 * logged. The public entry point chooses between two paths based on the current personalised ads
 * flag. If the flag is already on, only later settings changes are logged. Otherwise the code
 * waits for the first true emission of the flag, logs the current settings once, and then
 * subscribes to later changes. Each log call builds the event from the settings, logs it and puts
 * the resulting event into GrapplerEventIdStore. All logging runs on the io scheduler.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import io.reactivex.functions.Consumer
import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.privacy.contract.PrivacySettings
import net.brasaro.schemas.PrivacyPolicyConsent.PrivacyConsent
import net.brasaro.schemas.PrivacyPolicyConsent.PrivacyConsent.PrivacyPolicyOptions
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.threading.rx.SchedulerProvider

class PrivacyPolicyConsentLogger(private val miniEventsLogger: MiniEventsLogger,
                                 private val eventIdStore: GrapplerEventIdStore,
                                 private val privacyRepository: PrivacyRepository,
                                 private val schedulerProvider: SchedulerProvider) {

    /**
     * Storing the event keeps its id available in GrapplerEventIdStore.
     */
    private fun log(privacySettings: PrivacySettings) {
        val event = miniEventsLogger.logMiniEvent(privacySettings.toPrivacyConsent())
        eventIdStore.put(event)
    }

    private fun subscribeToFurtherPrivacySettingChanges() {
        // skip(1) drops the first emission, so only emissions after subscribing are logged.
        privacyRepository.observeSettings()
                .skip(1)
                .observeOn(schedulerProvider.ioScheduler)
                .subscribe(Consumer { log(it) }, Consumer { })
    }

    /**
     * Only the two opt-in flags are copied from the settings.
     */
    private fun PrivacySettings.toPrivacyConsent(): PrivacyConsent {
        val privacyPolicyOptions = PrivacyPolicyOptions.newBuilder()
                .setIsPersonalisedAdsEnabled(this.isPersonalizedAdsEnabled)
                .setIsOptimisationEnabled(this.isOptimizationEnabled)
                .build()
        // Acceptance is always set to true, because this is only reached from the consent paths.
        return PrivacyConsent.newBuilder()
                .setIsPrivacyPolicyAccepted(true)
                .setPrivacyPolicyOptions(privacyPolicyOptions)
                .build()
    }

    fun subscribeToConsentChanges() {
        // There are two cases:
        // 1. Already accepted: we log each time the settings change afterwards
        // 2. Not accepted yet: we log on first acceptance and then each time the settings change

        if (privacyRepository.isPersonalizedAdsEnabled()) {
            subscribeToFurtherPrivacySettingChanges()
        } else {
            // filter plus take(1) turns the stream into a single success on the first true value.
            // Errors go to the empty consumer.
            privacyRepository.observePersonalizedAdsEnabled()
                    .filter { it }
                    .take(1)
                    .singleOrError()
                    .observeOn(schedulerProvider.ioScheduler)
                    .subscribe(Consumer {
                        // The logged values come from the repository's current settings, not from
                        // the emitted boolean.
                        log(privacyRepository.getSettings())
                        subscribeToFurtherPrivacySettingChanges()
                    }, Consumer { })
        }
    }
}
