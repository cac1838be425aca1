/*
 * Runs the privacy consent screen. It shows the consent dialog after a delay, saves the user's
 * accept or decline choice and, after acceptance, waits for the first deferred deeplink result. A
 * NO_DEEPLINK outcome, an error or a timeout hides the dialog and then emits Dismiss. Any other
 * outcome is forwarded to the injected deeplink Subject. Persistent UI state changes go through
 * the base class's viewState, while one-shot effects go through the viewStates SingleLiveEvent.
 */
package net.brasaro.onboarding.viewmodel

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlin.jvm.JvmField

import net.brasaro.onboarding.analytics.OnboardingLogger
import net.brasaro.onboarding.animation.OnboardingAnimationDurations
import net.brasaro.onboarding.contract.DeeplinkResult
import net.brasaro.onboarding.contract.DeferredDeepLinkResolverUseCase
import net.brasaro.onboarding.viewstate.DialogState
import net.brasaro.onboarding.viewstate.PrivacyPolicyViewState
import net.brasaro.onboarding.viewstate.ViewEffect
import net.brasaro.privacy.contract.PrivacyAnalytics
import net.brasaro.privacy.contract.PrivacyOptimizationStore
import net.brasaro.privacy.contract.PrivacySettings
import net.brasaro.privacy.contract.PrivacySettingsStore
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.util.live.SingleLiveEvent

class PrivacyConsentViewModel(
    private val privacyPolicyAcceptanceRepository: PrivacyOptimizationStore,
    private val privacySettingsRepository: PrivacySettingsStore,
    private val schedulerProvider: SchedulerProvider,
    private val deferredDeepLinkResolverUseCase: DeferredDeepLinkResolverUseCase,
    private val onboardingAnimationDurations: OnboardingAnimationDurations,
    private val privacyLogger: PrivacyAnalytics,
    private val onboardingLogger: OnboardingLogger,
    private val deeplinkResultStream: Subject<DeeplinkResult>,
    private val timeoutScheduler: Scheduler,
    private val viewModelScope: CoroutineScope
) : ViewStateModel<PrivacyPolicyViewState>(INITIAL_STATE) {

    /**
     * Set only by declinePrivacyPolicy. After a decline, a later accept does not save again, so
     * PrivacySettings(false, false) stays stored.
     */
    private var privacySettingsSaved = false
    private val viewStates = SingleLiveEvent<ViewEffect>()
    private val disposables: CompositeDisposable = CompositeDisposable()

    fun getViewStates(): SingleLiveEvent<ViewEffect> {
        return viewStates
    }

    private fun resolveDeeplink() {
        viewState = viewState.copy(isLoading = true)
        // firstOrError takes one result and then ends the subscription. If nothing arrives within
        // deferredDeepLinkTimeOutInMillis, measured on timeoutScheduler, timeout fails it with a
        // TimeoutException. observeOn runs both callbacks on the main scheduler.
        val disposable: Disposable = deferredDeepLinkResolverUseCase.observeResult()
            .firstOrError()
            .timeout(onboardingAnimationDurations.deferredDeepLinkTimeOutInMillis, TimeUnit.MILLISECONDS, timeoutScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe(
                { branchResponse: DeeplinkResult ->
                    onboardingLogger.logDeeplinkFetchFinished(branchResponse)
                    onDeeplinkResolved(branchResponse)
                },
                { throwable: Throwable? ->
                    if (throwable is TimeoutException) {
                        onboardingLogger.logDeeplinkFetchFinished(DeeplinkResult.TIMEOUT)
                    }
                    // Every error, whether a timeout or not, is treated as NO_DEEPLINK so the
                    // screen still dismisses; only a timeout gets logged, as TIMEOUT.
                    onDeeplinkResolved(DeeplinkResult.NO_DEEPLINK)
                }
            )
        disposables.add(disposable)
    }

    private fun onDeeplinkResolved(response: DeeplinkResult) {
        if (response == DeeplinkResult.NO_DEEPLINK) {
            viewState = viewState.copy(dialogState = DialogState.GONE)
            // The delayed Dismiss runs in viewModelScope, so if the view model is cleared during
            // the delay, Dismiss is never emitted.
            viewModelScope.launch {
                // Allow time for the background color change to finish before exiting
                delay(onboardingAnimationDurations.backgroundColorChangeDurationInMillis)
                viewStates.value = ViewEffect.Dismiss
            }
        } else {
            // For this case, subscribers of deeplinkResultStream handle what happens next; this
            // class emits no effect.
            deeplinkResultStream.onNext(response)
        }
    }

    fun acceptPrivacyPolicy() {
        privacyLogger.endTelemetry()
        privacyPolicyAcceptanceRepository.clearOptimization()
        if (!privacySettingsSaved) {
            privacySettingsRepository.saveSettings(PrivacySettings(true, true))
        }
        resolveDeeplink()
    }

    fun skipDeeplink() {
        // Pushes NO_DEEPLINK straight to the stream, bypassing the timeout, the dialog hiding and
        // the delayed Dismiss.
        deeplinkResultStream.onNext(DeeplinkResult.NO_DEEPLINK)
    }

    fun declinePrivacyPolicy() {
        if (!privacySettingsSaved) {
            privacySettingsRepository.saveSettings(PrivacySettings(false, false))
            privacySettingsSaved = true
        }
        // Confirm is emitted on every call, even when the settings were already saved.
        viewStates.value = ViewEffect.Confirm
    }

    fun showConsentDialog() {
        // Only the INITIAL dialog state schedules the dialog. startTelemetry runs right away,
        // before the delay, and VISIBLE is set once the delay ends.
        if (viewState.dialogState == DialogState.INITIAL) {
            viewModelScope.launch {
                privacyLogger.startTelemetry()
                delay(onboardingAnimationDurations.showPrivacyPolicyDialogDelayInMillis)
                viewState = viewState.copy(dialogState = DialogState.VISIBLE)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
        disposables.dispose()
    }

    companion object {
        @JvmField
        val INITIAL_STATE = PrivacyPolicyViewState(false, DialogState.INITIAL)
    }
}
