/*
 * Backs the login selection screen. The trigger methods fire one-shot events that the view
 * observes to start Google or Facebook sign-in. The view then hands the resulting Completable back
 * through the handle methods. Those results go to SocialLoginUseCase, which posts failures on
 * errorDialogEvents and navigates on success.
 */
package net.brasaro.login.email.viewmodel

import io.reactivex.Completable
import net.brasaro.login.auth.SocialLoginUseCase
import net.brasaro.login.email.LoginFlowActions
import net.brasaro.login.presentation.viewstate.LoginError
import net.brasaro.login.presentation.viewstate.LoginViewStateDefaults
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.live.call

class LoginSelectionViewModel2(
    private val navigator: LoginFlowActions,
    private val socialLoginUseCase: SocialLoginUseCase
) : ViewStateModel<LoginViewStateDefaults>(LoginViewStateDefaults) {

    val googleLoginRequests = SingleLiveEvent<Unit>()
    val facebookLoginRequests = SingleLiveEvent<Unit>()
    /**
     * Shared by both providers, so the view observes a single dialog stream whichever sign-in
     * failed.
     */
    val errorDialogEvents = SingleLiveEvent<LoginError>()

    fun goBack() {
        navigator.goBack()
    }

    fun triggerFacebookLogin() {
        facebookLoginRequests.call()
    }

    fun handleFacebookResult(result: Completable) {
        socialLoginUseCase.observeFacebookLogin(result, errorDialogEvents)
    }

    fun triggerGoogleLogin() {
        googleLoginRequests.call()
    }

    fun handleGoogleResult(result: Completable) {
        socialLoginUseCase.observeGoogleLogin(result, errorDialogEvents)
    }
}
