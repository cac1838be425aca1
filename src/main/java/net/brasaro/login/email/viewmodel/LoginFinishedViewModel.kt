/*
 * Runs the step after a successful login. It decides once whether to fire an event asking the UI
 * to show the marketing opt-in popup, or to finish the flow with result 301. The decision starts
 * from the locally stored opt-in state and is replaced by the remote answer if that arrives within
 * two seconds. The work runs in the injected scope, which is cancelled when the model is cleared.
 */
package net.brasaro.login.email.viewmodel

import app.marketing.optin.MarketingOptInStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import net.brasaro.login.email.LoginFlowActions
import net.brasaro.login.presentation.viewstate.DefaultViewState
import net.brasaro.login.presentation.viewstate.LoginFinishedNavigationParam
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.live.call

class LoginFinishedViewModel(
    private val navigator: LoginFlowActions,
    private val marketingOptInRepository: MarketingOptInStore,
    private val loginFinishedNavigationParam: LoginFinishedNavigationParam,
    private val viewModelScope: CoroutineScope
) : ViewStateModel<DefaultViewState>(DefaultViewState) {

    private companion object {
        const val TIMEOUT_TIME_MILLIS = 2000L
    }

    /**
     * Lets checkMarketingOptIn start its check only on the first call; later calls do nothing.
     */
    private var shouldCheckOptIn: Boolean = true

    val marketingOptInEvent = SingleLiveEvent<Unit>()

    /**
     * Back presses are ignored during this step.
     */
    fun onBackPressed() = Unit

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    fun finishWithSuccess() {
        // Ends the flow with the success code straight away, without the opt-in check.
        navigator.finishWithResult(301)
    }

    fun checkMarketingOptIn() {
        if (shouldCheckOptIn) {
            viewModelScope.launch {
                shouldCheckOptIn = false
                // Fallback value: the popup is wanted whenever opt-in has not been accepted yet.
                var marketingOptPopupState = !marketingOptInRepository.isOptInAccepted()
                val startTimeMillis = System.currentTimeMillis()
                try {
                    marketingOptPopupState = withTimeout(TIMEOUT_TIME_MILLIS) {
                        marketingOptInRepository.shouldShowMarketingOptIn()
                    }
                } catch (tce: TimeoutCancellationException) {
                    // On timeout the locally known state is kept
                }
                val elapsedTime = System.currentTimeMillis() - startTimeMillis
                // Pads the wait so the decision lands about two seconds after the start. For
                // example, a 500 ms answer is followed by a 1500 ms delay. After a timeout the
                // remaining time is zero or negative, and delay then returns at once.
                delay(TIMEOUT_TIME_MILLIS - elapsedTime)
                // marketingOptInEvent fires only when the popup is wanted and the caller didn't ask to
                // skip it. Otherwise the flow ends with success code 301.
                if (marketingOptPopupState && !loginFinishedNavigationParam.shouldSkipMarketingOptIn) {
                    marketingOptInEvent.call()
                } else {
                    navigator.finishWithResult(301)
                }
            }
        }
    }
}
