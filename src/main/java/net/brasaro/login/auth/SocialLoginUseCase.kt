/*
 * Subscribes to the Completable results of Facebook and Google sign-in and turns them into
 * logging, navigation or an error dialog. On success, each provider logs its login, and then the
 * user's profile decides between the signed-up screen and the sign-up step. On failure, the error
 * is first logged according to its type. It is then mapped by identity error code either to a
 * LoginError posted on the caller's SingleLiveEvent or to navigation.
 */
package net.brasaro.login.auth

import io.reactivex.Completable
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.utils.error.IdentityErrorCode
import net.brasaro.identity.utils.error.IdentityException
import net.brasaro.login.email.LoginFlowActions
import net.brasaro.login.factory.LoginComponent
import net.brasaro.login.factory.LoginLogger
import net.brasaro.login.factory.logIdentityError
import net.brasaro.login.presentation.viewstate.LoginError
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.util.live.SingleLiveEvent
import retrofit2.HttpException

class SocialLoginUseCase(
    private val authStateProvider: AuthStateProvider,
    private val navigator: LoginFlowActions,
    private val logger: LoginLogger
) {

    fun observeFacebookLogin(result: Completable, showErrorDialog: SingleLiveEvent<LoginError>) {
        // The success and error handlers run on whatever thread the Completable completes on,
        // since no scheduler is applied here.
        result.subscribe(
            { completeFacebookLogin() },
            {
                handleFacebookError(it, showErrorDialog)
            })
    }

    fun observeGoogleLogin(result: Completable, showErrorDialog: SingleLiveEvent<LoginError>) {
        result.subscribe(
            { completeGoogleLogin() },
            {
                handleGoogleError(it, showErrorDialog)
            })
    }

    private fun shouldNavigateHome(): Boolean =
        authStateProvider.getUserProfile()?.isVerified() ?: true

    private fun logLoginError(t: Throwable, component: LoginComponent) {
        // Identity errors go through the identity-specific logger, HTTP errors are not logged
        // here, and any other throwable is logged as critical.
        when (t) {
            is IdentityException -> logger.logIdentityError(t, component)
            is HttpException -> {}
            else -> logger.logError(t, component, severity = ErrorSeverity.Critical)
        }
    }

    private fun handleFacebookError(t: Throwable, showErrorDialog: SingleLiveEvent<LoginError>) {
        logLoginError(t, LoginComponent.FACEBOOK_LOGIN)
        showLoginError(t, showErrorDialog)
    }

    private fun completeFacebookLogin() {
        logger.onFacebookLogin()
        // A verified or absent profile records a sign-up and goes to the signed-up screen. An
        // unverified one continues to the sign-up step.
        if (shouldNavigateHome()) {
            logger.onFacebookSignUp()
            navigator.onSignedUp()
        } else {
            navigator.onSignUp()
        }
    }

    private fun handleGoogleError(t: Throwable, showErrorDialog: SingleLiveEvent<LoginError>) {
        logLoginError(t, LoginComponent.GOOGLE_LOGIN)
        showLoginError(t, showErrorDialog)
    }

    private fun completeGoogleLogin() {
        logger.onGoogleLogin()
        // Same branching as the Facebook path, but recording Google's own login and sign-up
        // events.
        if (shouldNavigateHome()) {
            logger.onGoogleSignUp()
            navigator.onSignedUp()
        } else {
            navigator.onSignUp()
        }
    }

    private fun showLoginError(
        t: Throwable,
        showErrorDialog: SingleLiveEvent<LoginError>
    ) {
        // A throwable that is not an IdentityException gives a null code, which falls through to
        // the else branch and shows the network error dialog.
        val code = (t as? IdentityException)?.code
        // A flow the user cancelled ends silently, with no dialog and no navigation.
        if (code == IdentityErrorCode.UserAuthorizationFlowCancelled) {
            return
        }

        when (code) {
            // Error code None is routed to the sign-up step instead of a dialog.
            IdentityErrorCode.None -> {
                navigator.onSignUp()
            }
            IdentityErrorCode.EmailNotVerified -> {
                showErrorDialog.setValue(LoginError.EmailNotVerified)
            }
            IdentityErrorCode.InvalidCredentials -> {
                showErrorDialog.setValue(LoginError.InvalidCredentials)
            }
            IdentityErrorCode.NetworkError -> {
                showErrorDialog.setValue(LoginError.NetworkError)
            }
            IdentityErrorCode.ServerError -> showErrorDialog.setValue(LoginError.ServerError)
            else -> showErrorDialog.setValue(LoginError.NetworkError)
        }
    }
}
