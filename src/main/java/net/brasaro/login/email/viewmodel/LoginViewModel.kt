/*
 * Coordinates the whole login flow. It implements LoginFlowActions for the child screens and turns
 * each action into a LoginNavigationEvent on events. On creation it logs the start of the flow,
 * asks for the selection screen and copies the close-confirmation setting into the view state.
 * Finishing logs success or failure and emits Dismiss, except that 302 with the confirmation
 * enabled only shows the dialog.
 */
package net.brasaro.login.email.viewmodel

import kotlin.jvm.JvmField
import net.brasaro.login.email.LoginFlowActions
import net.brasaro.login.factory.LoginLogger
import net.brasaro.login.presentation.viewstate.LoginFlowViewState
import net.brasaro.login.presentation.viewstate.LoginNavigationEvent
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.util.live.SingleLiveEvent

class LoginViewModel(
    private val logger: LoginLogger,
    private val navigationParam: LoginNavigationParam
) : ViewStateModel<LoginFlowViewState>(DEFAULT_STATE), LoginFlowActions {

    private companion object {
        @JvmField
        val DEFAULT_STATE = LoginFlowViewState(false, false)
    }

    val events: SingleLiveEvent<LoginNavigationEvent> = SingleLiveEvent<LoginNavigationEvent>()

    init {
        logger.onLoginFlowStarted()
        // Set during construction, so the first navigation event is already waiting before any
        // observer attaches.
        events.value = LoginNavigationEvent.NavigateToLoginSelection(navigationParam.skipOption)
    }

    /**
     * Init blocks run in order; this overrides the false default from DEFAULT_STATE with the
     * caller's setting.
     */
    init {
        viewState = viewState.copy(
            shouldShowCloseConfirmationAlert = navigationParam.shouldShowCloseConfirmationAlert
        )
    }

    // 301 marks a successful flow, every other result code a failed one
    private fun handleResult(resultCode: Int) {
        when (resultCode) {
            301 -> logger.onLoginFlowSucceeded()
            else -> logger.onLoginFlowFailed()
        }
        events.value = LoginNavigationEvent.Dismiss(resultCode)
    }

    fun onBackPressed() {
        // Back skips the confirmation check in finishWithResult and dismisses with 302 directly.
        handleResult(302)
    }

    fun clearErrors() {
        // Hides the confirmation dialog; the flow keeps running.
        viewState = viewState.copy(isCloseConfirmationDialogVisible = false)
    }

    override fun finishWithResult(resultCode: Int) {
        // Example: with the alert enabled, finishWithResult(302) only makes the dialog visible,
        // while finishWithResult(301) logs success and dismisses.
        if (viewState.shouldShowCloseConfirmationAlert && resultCode == 302) {
            viewState = viewState.copy(isCloseConfirmationDialogVisible = true)
        } else {
            handleResult(resultCode)
        }
    }

    override fun onSignedUp() {
        events.value = LoginNavigationEvent.NavigateToSignedUp(navigationParam.shouldSkipMarketingOptIn)
    }

    override fun goBack() {
        events.value = LoginNavigationEvent.Back
    }

    override fun openEmailLogin() {
        events.value = LoginNavigationEvent.Idle

    }

    override fun onSignUp() {
        // Emits the same event as onSignedUp.
        events.value = LoginNavigationEvent.NavigateToSignedUp(navigationParam.shouldSkipMarketingOptIn)
    }

    override fun onLoggedIn() {
        events.value = LoginNavigationEvent.NavigateToSignedIn(navigationParam.shouldSkipMarketingOptIn)
    }

    override fun openGoogleLogin(email: String) {
        events.value = LoginNavigationEvent.NavigateToGoogleLogin(email)
    }

    override fun onForgotPassword(email: String) {
        events.value = LoginNavigationEvent.NavigateToForgottenPassword(email)
    }

    override fun openFacebookLogin(email: String) {
        events.value = LoginNavigationEvent.NavigateToFacebookLogin(email)
    }
}
