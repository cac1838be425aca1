/*
 * Turns deeplink results into one-shot PrivacyPolicyEvent navigation events, which the screen
 * reads through getNavigationEvents. Screen callbacks record the page-start launch event and log
 * onboarding telemetry start and end. The stream subscription made at construction and the
 * coroutine scope both stay active until onCleared, which cancels the scope and disposes the
 * subscription.
 */
package net.brasaro.onboarding.viewmodel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import net.brasaro.onboarding.analytics.OnboardingLogger
import net.brasaro.onboarding.contract.DeeplinkResult
import net.brasaro.onboarding.viewstate.EmptyState
import net.brasaro.onboarding.viewstate.PrivacyPolicyEvent
import net.brasaro.shell.analytics.AppLaunchEvent
import net.brasaro.shell.analytics.AppLaunchTracker
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.util.live.SingleLiveEvent

class OnboardingViewModel(
	private val logger: OnboardingLogger,
	private val appLaunchMonitor: AppLaunchTracker,
	private val deeplinkResultStream: Observable<DeeplinkResult>,
	private val viewModelScope: CoroutineScope
) : ViewStateModel<EmptyState>(EmptyState) {

	private val navigationEvents = SingleLiveEvent<PrivacyPolicyEvent>()
	private val disposables: CompositeDisposable = CompositeDisposable()

	private var hasShownPrivacyPolicy = false
	init {
		// Subscribing in init means values the stream emitted before this view model was created
		// are not seen, unless the stream replays them.
		disposables.add(subscribeToDeeplinkResults())
	}

	private fun subscribeToDeeplinkResults(): Disposable =
		deeplinkResultStream.subscribe(::onDeeplinkResult)

	/**
	 * TIMEOUT falls into the else branch and emits no event, so the screen stays where it is.
	 */
	private fun onDeeplinkResult(result: DeeplinkResult) = when (result) {
		DeeplinkResult.NO_DEEPLINK -> {
			navigateToHomepage()
		}

		DeeplinkResult.WITH_DEEPLINK -> {
			navigationEvents.value = PrivacyPolicyEvent.Close
		}
		else -> {
			// No navigation event
		}
	}

	private fun navigateToHomepage() {
		// The homepage event is set inside viewModelScope, so once onCleared has cancelled the
		// scope, a later NO_DEEPLINK result produces no event.
		viewModelScope.launch {
			navigationEvents.value = PrivacyPolicyEvent.NavigateToHomepage
		}
	}

	fun getNavigationEvents(): SingleLiveEvent<PrivacyPolicyEvent> = navigationEvents

	fun onScreenClosed() {
		logger.logTelemetryEnded()
	}

	fun onScreenStarted() {
		appLaunchMonitor.recordEventNow(AppLaunchEvent.PAGE_STARTED)
	}

	fun onPrivacyPolicyRequested() {
		// The flag makes this a one-time action for the life of the view model, so repeated
		// requests neither navigate again nor log a second TelemetryStarted.
		if (!hasShownPrivacyPolicy) {
			hasShownPrivacyPolicy = true
			navigationEvents.value = PrivacyPolicyEvent.NavigateToPrivacyPolicy
			logger.logTelemetryStarted()
		}
	}

	override fun onCleared() {
		super.onCleared()
		viewModelScope.cancel()
		disposables.dispose()
	}
}
